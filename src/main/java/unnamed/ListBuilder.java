package unnamed;

import java.util.Iterator;

/**
 * A builder that provides common list construction operations.
 *
 * <p>Features:
 *
 * <ul>
 *   <li>Initial capacity of 4, or the capacity given to the constructor.
 *   <li>Allows adding individual elements or the elements of an iterator.
 * </ul>
 *
 * @param <E> the type of elements in the list
 */
public final class ListBuilder<E> extends BaseBuilder<E> {

    /**
     * Constructs a new {@link ListBuilder} with an initial capacity of 4.
     */
    public ListBuilder() {
        super(4);
    }

    /**
     * Adds all elements from the given iterator to this builder.
     *
     * @param iterator an iterator over the elements to add
     * @return this builder (for chaining)
     */
    public final ListBuilder<E> addAll(Iterator<? extends E> iterator) {
        while (iterator.hasNext()) {
            super.addElement(iterator.next());
        }
        return this;
    }

    /**
     * Adds a single element to this builder.
     *
     * @param element the element to add
     * @return this builder (for chaining)
     */
    public final ListBuilder<E> add(E element) {
        super.addElement(element);
        return this;
    }

    /**
     * Constructs a new {@link ListBuilder} with the given initial capacity.
     *
     * @param capacity the initial capacity
     */
    public ListBuilder(int capacity) {
        super(capacity);
    }
}
