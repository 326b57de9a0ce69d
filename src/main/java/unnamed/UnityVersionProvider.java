package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UnityVersionProvider implements VersionSource {
    public static final String UNITY_VERSION_KEY = "io.fabric.unity.crashlytics.version";
    public final Context context;
    public final String packageName;

    public UnityVersionProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * Returns null when the package has no meta-data bundle, the key is absent, or any lookup
     * fails.
     */
    @Override
    public String getUnityVersion() {
        PackageManager packageManager = this.context.getPackageManager();
        String str = null;
        try {
            // Without GET_META_DATA, metaData is null.
            Bundle bundle = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                str = bundle.getString(UNITY_VERSION_KEY);
            }
            return str;
        } catch (Exception e) {
            return null;
        }
    }
}
