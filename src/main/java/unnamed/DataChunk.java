/*
 * Loads a whole chunk into memory. load opens the request and reads into a byte array that grows
 * in 16384-byte steps until the stream ends or the load is canceled, then stores a trimmed copy as
 * the BytesChunk result.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;

public abstract class DataChunk extends LoadableChunk {

	private static final int READ_BUFFER_SIZE_BYTES = 16384;

	public volatile boolean loadCanceled;

	public byte[] data;

	public DataChunk(UpstreamSource dataSource, DataRequest dataSpec, int type,
			Format trackFormat, int trackSelectionReason,
			Object trackSelectionData, byte[] data) {
		super(dataSource, dataSpec, type, trackFormat, trackSelectionReason,
				trackSelectionData, C.TIME_UNSET,
				C.TIME_UNSET);
		this.data = data;
	}

	@Override
	public final void load() throws IOException, InterruptedException {
		ByteCountingSource dataSource = this.dataSource;
		try {
			dataSource.open(dataSpec);
			int bytesRead = 0;
			int totalBytesRead = 0;

			// cancelLoad may run on another thread. The volatile flag is checked once per read, so
			// a read already in progress finishes first.
			while (bytesRead != -1 && !loadCanceled) {
				// Keeps room for one full read at offset totalBytesRead: after 16384 bytes have
				// gone into a 16384-byte array, the array grows to 32768.
				if (data == null) {
					data = new byte[READ_BUFFER_SIZE_BYTES];
				} else if (data.length < totalBytesRead
						+ READ_BUFFER_SIZE_BYTES) {
					data = Arrays.copyOf(data, data.length
							+ READ_BUFFER_SIZE_BYTES);
				}
				bytesRead =
						dataSource.upstream.read(data, totalBytesRead,
								READ_BUFFER_SIZE_BYTES);
				if (bytesRead != -1) {
					dataSource.bytesRead += (long) bytesRead;
				}
				if (bytesRead != -1) {
					totalBytesRead += bytesRead;
				}
			}

			if (!loadCanceled) {
				// Hands the loaded bytes to the concrete chunk.
				((ChunkSource.BytesChunk) this).result = Arrays.copyOf(data, totalBytesRead);
			}
		} finally {
			// Runs on success, failure and cancellation alike.
			Limits.closeQuietly(dataSource);
		}
	}

	@Override
	public final void cancelLoad() {
		loadCanceled = true;
	}
}
