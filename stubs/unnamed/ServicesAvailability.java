package unnamed;

import android.content.Context;

/**
 * Stands in for the Google Play services availability check: there are no Play services here,
 * so it answers 1 (service missing).
 */
public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    public int check(Context context) {
        return 1;
    }
}
