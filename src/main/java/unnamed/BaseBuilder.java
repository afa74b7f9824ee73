/*
 * Gives subclasses an append-only buffer: addElement stores into an Object array, and build
 * returns a read-only copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects elements in a growing array.
 *
 * @param <E> the type of elements in the list
 */
public abstract class BaseBuilder<E> {
    private Object[] elements;
    private int size;

    protected BaseBuilder(int capacity) {
        elements = new Object[capacity];
    }

    protected void addElement(E element) {
        if (size == elements.length) {
            // Doubling keeps appends cheap. max(1, ...) lets a zero capacity grow at all, as in 0
            // → 1 → 2 → 4, where doubling alone would stay 0.
            elements = Arrays.copyOf(elements, Math.max(1, size * 2));
        }
        elements[size++] = element;
    }

    /** Returns the elements added so far, in the order they were added. */
    @SuppressWarnings("unchecked")
    public List<E> build() {
        // Copying only the first size slots drops unused capacity. Because the list wraps that
        // copy, later addElement calls never change a list already built.
        return Collections.unmodifiableList((List<E>) Arrays.asList(Arrays.copyOf(elements, size)));
    }
}
