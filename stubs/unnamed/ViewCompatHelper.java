// Stands in for the ad SDK's (AppBrain) view compat helper (its callers are orphans): declarations only.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompatHelper {
    public static ViewCompatHelper getInstance() {
        return null;
    }

    public void setBackground(View view, Drawable background) {
    }
}
