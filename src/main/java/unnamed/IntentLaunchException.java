/*
 * Checked exception that carries a message and, in mIntent, the Intent its launch failure refers
 * to.
 */
package unnamed;

import android.content.Intent;

public class IntentLaunchException extends Exception {

    public final Intent mIntent;

    public IntentLaunchException(String message, Intent intent) {
        super(message);
        mIntent = intent;
    }

}
