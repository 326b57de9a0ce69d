/*
 * Walks a ByteSequence from index 0 up to the size read at construction, returning each byte
 * boxed. Changes to the sequence's length after construction are not seen by hasNext.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator
implements ByteSequence.ByteIterable {

    public ByteIterator(ByteSequence byteSequence) {
        super();
        this.source = byteSequence;
        this.index = 0;
        this.size = this.source.size();
    }

    public final ByteSequence source;
    public int index;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        byte b;
        try {
            // The index advances even if byteAt throws. An out-of-range read is reported as
            // NoSuchElementException, as Iterator requires.
            b = this.source.byteAt(this.index++);
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        return b;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
