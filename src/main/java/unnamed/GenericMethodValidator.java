package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

/**
 * Helper class that validates the types of a {@link java.lang.reflect.Method} by analyzing its
 * generic parameter types.
 *
 * <p>It checks that the method is not using unresolved type variables in its parameters and records
 * any issues as exceptions in the provided list.
 */
public class GenericMethodValidator {

    private final Method method;

    /**
     * Creates a new {@code GenericMethodValidator} for the specified method.
     *
     * @param method the method to validate
     */
    public GenericMethodValidator(Method method) {
        this.method = method;
    }

    /**
     * Checks a generic type used in the method signature.
     *
     * <p>Recursively inspects {@link ParameterizedType}, {@link WildcardType}, and {@link
     * GenericArrayType} instances to detect unresolved {@link TypeVariable}s.
     *
     * @param type     the type to analyze
     * @param exceptions list used to store any validation error encountered
     */
    private void checkType(Type type, List<Throwable> exceptions) {
        if (type instanceof TypeVariable) {
            exceptions.add(new Exception(
                    "Method " + method.getName() + "() contains unresolved type variable " + type));
        } else if (type instanceof ParameterizedType) {
            checkParameterized((ParameterizedType) type, exceptions);
        } else if (type instanceof WildcardType) {
            checkWildcard((WildcardType) type, exceptions);
        } else if (type instanceof GenericArrayType) {
            checkGenericArray((GenericArrayType) type, exceptions);
        }
    }

    /**
     * Checks the bounds of a wildcard type.
     *
     * @param wildcardType the wildcard type
     * @param exceptions   list used to store any validation error
     */
    private void checkWildcard(WildcardType wildcardType, List<Throwable> exceptions) {
        for (Type type : wildcardType.getUpperBounds()) {
            checkType(type, exceptions);
        }
        for (Type type : wildcardType.getLowerBounds()) {
            checkType(type, exceptions);
        }
    }

    /**
     * Checks the component type of a generic array.
     *
     * @param arrayType  the generic array type
     * @param exceptions list used to store any validation error
     */
    private void checkGenericArray(GenericArrayType arrayType, List<Throwable> exceptions) {
        checkType(arrayType.getGenericComponentType(), exceptions);
    }

    /**
     * Checks all type arguments of a parameterized type.
     *
     * @param parameterizedType the parameterized type
     * @param exceptions        list used to store any validation error
     */
    private void checkParameterized(ParameterizedType parameterizedType, List<Throwable> exceptions) {
        for (Type type : parameterizedType.getActualTypeArguments()) {
            checkType(type, exceptions);
        }
    }

    /**
     * Validates all the generic parameter types of the method.
     *
     * <p>Any unresolved type variable is reported as an exception.
     *
     * @param exceptions list used to store any validation error
     */
    public void checkParameterTypes(List<Throwable> exceptions) {
        for (Type type : method.getGenericParameterTypes()) {
            checkType(type, exceptions);
        }
    }
}
