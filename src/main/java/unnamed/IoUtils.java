/*
 * Reads streams as a chain: read and readString pick a charset, readText decodes, and readBytes
 * buffers the whole stream in memory through copy. None of the readers closes the stream;
 * closeQuietly does that separately.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stream helpers. */
public final class IoUtils {
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        // read returns -1 only at end of stream, and a zero-length read just loops again. The
        // total counts bytes written: for example, 20000 bytes arrive as 8192 + 8192 + 3616.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null closeable is skipped and a failure to close is swallowed.
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static String readText(InputStream in, Charset charset) throws IOException {
        return new String(readBytes(in), charset);
    }

    /** Reads the stream as text in the named charset (UTF-8 when none is named). */
    public static String readString(InputStream in, String charsetName) throws IOException {
        // An unknown charset name throws Charset's unchecked exception before any byte is read.
        return readText(in, charsetName == null ? StandardCharsets.UTF_8 : Charset.forName(charsetName));
    }

    public static String read(InputStream in, String charsetName) throws IOException {
        return readString(in, charsetName);
    }
}
