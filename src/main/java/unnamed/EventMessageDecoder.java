package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder implements MetadataReader {
    @Override
    public Metadata read(MetadataBuffer buffer) {
        ByteBuffer byteBuffer = buffer.data;
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        ByteArrayReader byteArrayReader = new ByteArrayReader(array, limit);
        String scheme = byteArrayReader.readString();
        ActivityLauncher.checkNotNull(scheme);
        String value = byteArrayReader.readString();
        ActivityLauncher.checkNotNull(value);
        long timescale = byteArrayReader.readLong();
        long presentationTimeDelta = byteArrayReader.readLong();
        // A non-zero delta is logged and otherwise ignored.
        if (presentationTimeDelta != 0) {
            Logs.warn("EventMessageDecoder", new StringBuilder("Ignoring non-zero presentation_time_delta: ").append(presentationTimeDelta).toString());
        }
        // Java evaluates arguments left to right, so the duration is read before the id, and the
        // data starts at the position after both.
        return new Metadata(new EventMessage(scheme, value, Limits.scale(byteArrayReader.readLong(), 1000, timescale), byteArrayReader.readLong(), Arrays.copyOfRange(array, byteArrayReader.position, limit)));
    }
}
