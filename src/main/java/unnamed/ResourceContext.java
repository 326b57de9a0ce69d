package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** The app context for helpers: strings, and text read from a stream (a command's output). */
public class ResourceContext implements ContextHolder {
    public final Context context;

    public ResourceContext(Context context) {
        this.context = context;
    }

    public String read(InputStream stream) throws IOException {
        StringBuilder text = new StringBuilder();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = stream.read(buffer)) != -1) {
            text.append(new String(buffer, 0, count, "UTF-8"));
        }
        return text.toString();
    }
}
