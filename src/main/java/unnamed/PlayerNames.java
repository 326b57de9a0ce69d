/*
 * Holds string resource ids, not text; PlayerEntry, for example, resolves such an id with
 * context.getString.
 */
package unnamed;

import fyahrebrands.stb.tvclubisrael.R;

/** Display names of the built-in engines. */
public final class PlayerNames {
    public static final int internal_player_name = R.string.internal_player_name;
    public static final int external_player_name = R.string.external_player_name;
    public static final int auto_player_name = R.string.auto_player_name;
}
