/*
 * Decides whether the app lacks an API key. It returns true at once when the boolean resource
 * "com.crashlytics.useFirebaseAppId" is set, and false when there is no "google_app_id" string
 * resource or that resource is empty. Otherwise it looks for a key in the manifest metadata under
 * "io.fabric.ApiKey" and then "com.crashlytics.ApiKey", then in string resources under the same
 * two names. It reports a missing key only when none of these gives a non-empty value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class FabricApiKeyChecker {

    public boolean hasMissingApiKey(Context context) {
        boolean hasMissingApiKey = false;
        if (ResourceLookup.getBooleanResourceValue(context, "com.crashlytics.useFirebaseAppId", false)) {
            return true;
        }
        int id = ResourceLookup.getResourceId(context, "google_app_id", "string");
        String identifier = null;
        if (id == 0) {
            hasMissingApiKey = false;
        } else if (!TextUtils.isEmpty(context.getResources().getString(id))) {
            String str = null;
            try {
                String packageName = context.getPackageName();
                Bundle bundle =
                        context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    str = bundle.getString("io.fabric.ApiKey");
                    // A metadata value equal to this literal reference is treated as absent, so
                    // the lookup moves on to the second metadata key.
                    if ("@string/twitter_consumer_secret".equals(str)) {
                        Fabric.get().isLoggable("Fabric", Log.DEBUG);
                        str = null;
                    }
                    if (str == null) {
                        Fabric.get().isLoggable("Fabric", Log.DEBUG);
                        str = bundle.getString("com.crashlytics.ApiKey");
                    }
                }
            } catch (Exception e) {
                // If reading the package metadata fails, for example because the package is not
                // found, str stays null and the resource lookup below still runs.
                LogSink logger = Fabric.get();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Caught non-fatal exception while retrieving apiKey: ");
                stringBuilder.append(e);
                logger.isLoggable("Fabric", Log.DEBUG);
            }

            boolean hasApiKey;
            if (!TextUtils.isEmpty(str)) {
                hasApiKey = true;
            } else {
                // An id of 0 means no resource has that name. The second name is tried only when
                // the first resource is absent, not when it exists but is empty.
                id = ResourceLookup.getResourceId(context, "io.fabric.ApiKey", "string");
                if (id == 0) {
                    Fabric.get().isLoggable("Fabric", Log.DEBUG);
                    id = ResourceLookup.getResourceId(context, "com.crashlytics.ApiKey", "string");
                }
                if (id != 0) {
                    identifier = context.getResources().getString(id);
                }
                hasApiKey = !TextUtils.isEmpty(identifier);
            }
            if (!hasApiKey) {
                hasMissingApiKey = true;
            }
        }
        return hasMissingApiKey;
    }

}
