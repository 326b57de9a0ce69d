// Stands in for the ad SDK's (AppBrain) view compat helper.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompatHelper {
    private static final ViewCompatHelper INSTANCE = new ViewCompatHelper();

    public static ViewCompatHelper getInstance() {
        return INSTANCE;
    }

    public void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
