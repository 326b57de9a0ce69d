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
            ByteSequence byteSequence = this.source;
            int n = this.index;
            this.index = n + 1;
            b = byteSequence.byteAt(n);
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new NoSuchElementException(indexOutOfBoundsException.getMessage());
        }
        return b;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
