// Stands in for the ad SDK's (AppBrain) banner templates: plainest form, members its callers use.
package unnamed;

import android.content.Context;
import android.view.View;

public final class AdTemplates {
    public static Template FALLBACK;
    public static Template[] TEMPLATES;
    public static Style[] STYLES;

    public interface Template {
        View create(Context context, Params params);
    }

    public static class Style {}

    public static final class Params {
        public Params(String sizeLabel, String colorLabel, Style style, int width, int height, View.OnClickListener onClick) {
        }
    }
}
