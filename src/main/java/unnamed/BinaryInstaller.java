/*
 * Copies an asset to a file path in 8 KB chunks, and separately marks a path executable;
 * makeExecutable needs the file that copyAsset writes to exist already.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs a program shipped in the assets as an executable file.
 */
public final class BinaryInstaller {

    public static boolean copyAsset(Context context, String assetName, String path) {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            AppLog.root.error(e);
            return false;
        }
    }

    public static boolean makeExecutable(String path) {
        return new File(path).setExecutable(true);
    }
}
