/*
 * Fabric kit named Beta whose background task only logs the kit name and returns true, and which
 * reports no device identifiers.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public class BetaKit extends FabricKit<Boolean> implements DeviceIdSource {

    public static final String KIT_NAME = "Beta";

    public BetaKit() {
    }

    /**
     * Returns the instance Fabric already holds for this class; it does not create one.
     */
    public static BetaKit getInstance() {
        return Fabric.getKit(BetaKit.class);
    }

    @Override
    public Map<DeviceIds.Type, String> getDeviceIdentifiers() {
        // An empty map, so this kit adds no identifiers.
        return Collections.emptyMap();
    }

    @Override
    public Boolean doInBackground() {
        // Logs the kit name at debug level and returns true.
        Fabric.getLogger().log("Beta", Log.DEBUG);
        return true;
    }

    /**
     * @return the identifier of this kit
     */
    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public String getVersion() {
        return "1.2.10.27";
    }
}
