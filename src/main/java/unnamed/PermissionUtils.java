package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission checks for loading local files.
 */
public final class PermissionUtils {
    public static boolean isGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when storage may be read; otherwise shows the reason and asks for the
     * permission, whose answer reaches onRequestPermissionsResult with requestCode.
     */
    public static boolean checkPermission(Activity activity, int requestCode, int messageResId) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).show();
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
