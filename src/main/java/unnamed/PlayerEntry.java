package unnamed;

import android.content.Context;

/** A registered player engine: its class and its display name. */
public class PlayerEntry {
    public final Class<? extends Player> playerClass;
    public final String displayName;

    public PlayerEntry(Context context, Class<? extends Player> playerClass, int displayNameRes) {
        this.playerClass = playerClass;
        this.displayName = context.getString(displayNameRes);
    }
}
