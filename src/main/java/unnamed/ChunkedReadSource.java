package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Upstream data comes in chunks of chunkSize bytes, each followed by a metadata block.
 */
public final class ChunkedReadSource implements MediaSourceFactory {
    public final Callback callback;
    public final int chunkSize;
    public final byte[] chunkBuffer = new byte[1];
    /**
     * Bytes left in the current chunk; reads are capped by it so that no read crosses into a
     * metadata block.
     */
    public int remaining;
    public final MediaSourceFactory upstream;

    public interface Callback {
        void onMetadata(ByteArrayReader metadata);
    }

    public ChunkedReadSource(MediaSourceFactory dataSource, int chunkSize, Callback callback) {
        // chunkSize must be positive; zero or less is rejected.
        boolean valid = true;
        if (chunkSize <= 0) {
            valid = false;
        }
        ActivityLauncher.checkArgument(valid);
        this.upstream = dataSource;
        this.chunkSize = chunkSize;
        this.callback = callback;
        this.remaining = chunkSize;
    }

    @Override
    public void addTransferListener(TransferObserver mediaSourceListener) {
        this.upstream.addTransferListener(mediaSourceListener);
    }

    @Override
    public long open(DataRequest dataSpec) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.remaining == 0) {
            // after each chunk comes one length byte (in units of 16 bytes) and that much metadata
            boolean hasMore = false;
            if (this.upstream.read(this.chunkBuffer, 0, 1) != -1) {
                // For example, a length byte of 0x03 gives 48 bytes of metadata; 0 means no
                // metadata and the next chunk follows.
                int length = (this.chunkBuffer[0] & 255) << 4;
                if (length == 0) {
                    hasMore = true;
                } else {
                    byte[] metadata = new byte[length];
                    int toRead = length;
                    int position = 0;
                    while (toRead > 0) {
                        int read = this.upstream.read(metadata, position, toRead);
                        if (read == -1) {
                            break;
                        }
                        position += read;
                        toRead -= read;
                    }
                    // If upstream ends inside the metadata, hasMore stays false and read returns
                    // -1.
                    if (toRead <= 0) {
                        // drop the zero padding at the end
                        while (length > 0 && metadata[length - 1] == (byte) 0) {
                            length--;
                        }
                        // A block that is all zero bytes produces no callback.
                        if (length > 0) {
                            this.callback.onMetadata(new ByteArrayReader(metadata, length));
                        }
                        hasMore = true;
                    }
                }
            }
            if (!hasMore) {
                return -1;
            }
            this.remaining = this.chunkSize;
        }
        int read = this.upstream.read(buffer, offset, Math.min(this.remaining, readLength));
        // A result of -1 leaves remaining unchanged.
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        throw new UnsupportedOperationException();
    }
}
