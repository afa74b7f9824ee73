package unnamed;

/**
 * An iterator wrapper that skips a fixed number of elements before iteration begins.
 *
 * <p>The skipping is done in {@link #hasNext()}, which {@link #next()} calls too, so it skips
 * whether or not the caller asked {@link #hasNext()} first; once the skip count is reached, both
 * simply delegate to the source iterator.
 */
public class SkippingIterator extends Iterators.IntIterator {

    /** The source iterator. */
    private final Iterators.IntIterator iterator;

    /** The number of elements to skip before iteration begins. */
    private final long count;

    /** Keeps track of how many elements have been skipped. */
    private long skipped;

    /**
     * Creates a new {@link SkippingIterator}.
     *
     * @param it   the source iterator
     * @param count the number of elements to skip
     */
    public SkippingIterator(Iterators.IntIterator it, long count) {
        this.iterator = it;
        this.count = count;
        this.skipped = 0;
    }

    /**
     * Advances the source iterator past the elements still to be skipped.
     *
     * @return {@code true} if more elements are available after skipping, {@code false} otherwise
     */
    @Override
    public boolean hasNext() {
        while (iterator.hasNext() && skipped != count) {
            iterator.next();
            skipped++;
        }
        return iterator.hasNext();
    }

    /**
     * Returns the next element in the sequence.
     *
     * @return the next element
     */
    @Override
    public int next() {
        hasNext();
        return iterator.next();
    }
}
