/*
 * Checks LocalFileContentProvider.openFile for each content authority the WebView uses. Under the
 * localfile authority the path is opened as that absolute file, and a missing file yields null.
 * Under string/<name> the provider returns the text of that string resource, under raw/<id> the
 * same text followed by a NUL, and under localhttp it returns null. The first test registers the
 * provider so the ContentResolver can route to it, while the second builds it directly and calls
 * openFile itself.
 */
package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import fyahrebrands.stb.tvclubisrael.R;

/** J32: the WebView's content://com.king.stb.ott.pro.localfile/<path> URLs open local files. */
@RunWith(RobolectricTestRunner.class)
public class LocalFileContentProviderTest {
    /**
     * BASE has no trailing slash because the absolute file path that is appended starts with "/".
     */
    private static final String BASE = "content://com.king.stb.ott.pro.localfile";

    /**
     * Reads the whole stream as UTF-8 text and closes it through try-with-resources, including
     * streams made from a file descriptor.
     */
    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void opensLocalFileThroughResolver() throws Exception {
        // Registers the provider under its authority so that openInputStream on a localfile URI
        // reaches it.
        Robolectric.setupContentProvider(LocalFileContentProvider.class, "com.king.stb.ott.pro.localfile");
        Application app = RuntimeEnvironment.getApplication();
        // The page lives under the app's files directory, and its webroot parent is created first.
        File page = new File(app.getFilesDir(), "webroot/index.html");
        page.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(page)) {
            out.write("<html>box</html>".getBytes(StandardCharsets.UTF_8));
        }

        // BASE plus the absolute path gives a URI whose path is the file's path, so the resolver
        // returns the bytes just written.
        assertEquals("<html>box</html>", read(app.getContentResolver().openInputStream(Uri.parse(BASE + page.getAbsolutePath()))));

        // a missing file opens nothing
        assertNull(new LocalFileContentProvider().openFile(Uri.parse(BASE + page.getAbsolutePath() + ".missing"), "r"));
    }

    @Test
    public void stringAndRawBranches() throws Exception {
        // Creates the provider and runs its onCreate without registering an authority, since these
        // cases call openFile directly.
        LocalFileContentProvider provider = Robolectric.buildContentProvider(LocalFileContentProvider.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        String appName = app.getString(R.string.application_name);

        // The segment after string/ is a resource name, so the returned text must match getString
        // for application_name.
        ParcelFileDescriptor string = provider.openFile(Uri.parse("content://com.king.stb.ott.pro.string/application_name"), "r");
        assertEquals(appName, read(new FileInputStream(string.getFileDescriptor())));
        // an unknown name answers nothing instead of throwing
        assertNull(provider.openFile(Uri.parse("content://com.king.stb.ott.pro.string/no_such_name"), "r"));

        // the raw form ends the text with a NUL
        ParcelFileDescriptor raw = provider.openFile(Uri.parse("content://com.king.stb.ott.pro.raw/" + R.string.application_name), "r");
        // The raw/ segment is the numeric resource id, and the text must end with one NUL
        // character.
        assertEquals(appName + "\0", read(new FileInputStream(raw.getFileDescriptor())));

        // the localhttp form has no address to fetch
        assertNull(provider.openFile(Uri.parse("content://com.king.stb.ott.pro.localhttp/x"), "r"));
    }
}
