package unnamed;

/**
 * A span with an offset, an anchor and a length.
 *
 * <p>Any number of {@code Span} instances can be connected with the {@link #next} pointer forming a
 * list.
 */
public class Span {

  /**
   * Points to the following span.
   */
  public Span next;

  /**
   * Offset of the span.
   */
  public int offset;

  /**
   * Anchor of the span.
   */
  public int anchor;

  /**
   * Length of the span.
   */
  public int length;

  public Span(int offset, int anchor, int length) {
    this.offset = offset;
    this.anchor = anchor;
    this.length = length;
  }

  /**
   * Returns a new instance of {@link Span} with the same offset and the specified anchor and length
   * values.
   *
   * @param anchor the anchor value for the new instance
   * @param length the length value for the new instance
   * @return the new instance of {@link Span}
   */
  public Span withAnchorAndLength(int anchor, int length) {
    return new Span(offset, anchor, length);
  }

  /**
   * Returns a deep copy of this {@link Span} by copying each {@link Span} node in the chain.
   *
   * @return a deep copy of this {@link Span}
   */
  public Span copy() {
    Span copy = new Span(offset, anchor, length);
    Span tmp = copy;
    Span next = this.next;
    while (next != null) {
      tmp.next = new Span(next.offset, next.anchor, next.length);
      tmp = tmp.next;
      next = next.next;
    }
    return copy;
  }

  /**
   * Creates a new {@link Span} instance with the provided anchor value, using the same offset and
   * length values as the original {@link Span} instance.
   *
   * @param anchor the new anchor value
   * @return a new {@link Span} instance with the provided anchor value
   */
  public Span withAnchor(int anchor) {
    return new Span(offset, anchor, length);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    Span span = this;
    while (true) {
      if (span != this) {
        builder.append(',');
      }
      builder.append(span.offset).append('-').append(span.offset + span.length);
      if (span.next != null) {
        span = span.next;
      } else {
        break;
      }
    }
    return builder.toString();
  }

  /**
   * Shift the values of this instance by the offset value. It will shift the offset, anchor, and
   * decrease the length by the offset value.
   *
   * @param offset value to shift by
   */
  public void shift(int offset) {
    this.offset += offset;
    this.anchor += offset;
    this.length -= offset;
  }
}
