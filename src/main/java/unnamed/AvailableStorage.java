package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AvailableStorage extends StorageProbe {
    /*
    Get available storage of the data directory in KB, capped at Integer.MAX_VALUE; -1 on failure.
     */
    @Override
    public final int getAvailableKb() {
        long result;
        try {
            final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // Blocks times block size over 1024 gives KB: 1000000 blocks of 4096 bytes is 4000000.
            // The cap stops the int cast from wrapping.
            result = Math.min(stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / 1024L, Integer.MAX_VALUE);
        } catch (Throwable t) {
            result = -1;
        }
        return (int) result;
    }
}
