/*
 * Both resource readers end in readStream, which closes the stream it is given. They differ in
 * failure handling: readRaw turns an IOException into an unchecked IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the app's raw resources and assets as text; runs tasks on the UI thread. */
public final class AndroidUtils {
    public static String readStream(InputStream stream) throws IOException {
        // Try-with-resources closes the caller's stream even when reading fails, so the stream
        // cannot be reused afterwards.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // Decoding once at the end, not per chunk, keeps a UTF-8 character split across two
            // reads intact. For example, a 20000-byte file arrives in chunks of up to 8192 bytes,
            // such as 8192, 8192 and 3616.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static String readRaw(Context context, int id) {
        try {
            return readStream(context.getResources().openRawResource(id));
        } catch (IOException e) {
            // Wraps the checked exception so callers need no try block; an unknown id fails
            // earlier, with the resource lookup's own exception.
            throw new IllegalStateException(e);
        }
    }

    /** The asset's text; "" when it cannot be read. */
    public static String readAsset(Context context, String path) {
        try {
            return readStream(context.getAssets().open(path));
        } catch (IOException e) {
            return "";
        }
    }

    public static void runOnUiThread(Context context, Runnable task) {
        Preconditions.runOnUiThread(context, task);
    }
}
