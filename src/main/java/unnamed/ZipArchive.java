/*
 * Writes a zip file at a given path: open creates the stream, each addEntry copies one input
 * stream into a new entry, and close finishes the file. open must run first, because addEntry uses
 * out without checking it for null.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A zip file written entry by entry.
 */
public class ZipArchive {
    public final String path;
    public ZipOutputStream out;

    public ZipArchive(String path) {
        this.path = path;
    }

    public void open() throws IOException {
        out = new ZipOutputStream(new FileOutputStream(path));
    }

    public void addEntry(String name, InputStream data) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1. The input stream is not closed here, so the
        // caller still owns it.
        for (int n; (n = data.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        out.closeEntry();
    }

    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
    }
}
