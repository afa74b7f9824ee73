/*
 * Holds IntIterator, whose next returns a primitive int, so callers read values without boxing
 * each one.
 */
package unnamed;

/** Iterator types over primitive values. */
public final class Iterators {
    private Iterators() { }

    /** An iterator over {@code int} values that does not box them. */
    public abstract static class IntIterator {
        public abstract boolean hasNext();

        public abstract int next();
    }
}
