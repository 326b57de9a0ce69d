// Stands in for the crash/analytics SDK's (Fabric) FabricContext: the app context given to a kit, with its name and data directory.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class KitContext extends ContextWrapper {
    public KitContext(Context base, String componentName, String componentPath) {
        super(base);
    }
}
