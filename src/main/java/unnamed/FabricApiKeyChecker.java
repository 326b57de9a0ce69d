package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class FabricApiKeyChecker {

    /**
     * Returns true when useFirebaseAppId is set. It also returns true when google_app_id is a
     * non-empty string and no API key is found in the manifest metadata or the string resources. A
     * missing or empty google_app_id returns false.
     */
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
                        context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
                if (bundle != null) {
                    str = bundle.getString("io.fabric.ApiKey");
                    // This placeholder counts as no key, so the com.crashlytics.ApiKey entry is
                    // tried next.
                    if ("@string/twitter_consumer_secret".equals(str)) {
                        AnswersLogger.get().isLoggable("Fabric", 3);
                        str = null;
                    }
                    if (str == null) {
                        AnswersLogger.get().isLoggable("Fabric", 3);
                        str = bundle.getString("com.crashlytics.ApiKey");
                    }
                }
            } catch (Exception e) {
                // A failed metadata lookup leaves str null, so the string resources decide.
                LogSink h = AnswersLogger.get();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Caught non-fatal exception while retrieving apiKey: ");
                stringBuilder.append(e);
                h.isLoggable("Fabric", 3);
            }

            boolean hasApiKey;
            if (!TextUtils.isEmpty(str)) {
                hasApiKey = true;
            } else {
                id = ResourceLookup.getResourceId(context, "io.fabric.ApiKey", "string");
                if (id == 0) {
                    AnswersLogger.get().isLoggable("Fabric", 3);
                    id = ResourceLookup.getResourceId(context, "com.crashlytics.ApiKey", "string");
                }
                if (id != 0) {
                    identifier = context.getResources().getString(id);
                }
                // XOR with true negates: the key is present when identifier is non-empty.
                hasApiKey = TextUtils.isEmpty(identifier) ^ true;
            }
            if (!hasApiKey) {
                hasMissingApiKey = true;
            }
        }
        return hasMissingApiKey;
    }

}
