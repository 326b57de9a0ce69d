/*
 * Pairs an action string with a Bundle of extras; both references are final and readable directly
 * or through getters.
 */
package unnamed;

import android.os.Bundle;

public class ActionPayload {
    public final String action;
    public final Bundle extras;

    public ActionPayload(final String action, final Bundle extras) {
        this.action = action;
        this.extras = extras;
    }

    public String getAction() {
        return this.action;
    }

    public Bundle getExtras() {
        return this.extras;
    }
}
