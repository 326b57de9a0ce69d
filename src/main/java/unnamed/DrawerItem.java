package unnamed;

/**
 * A row of the navigation drawer: its id (an R.integer.drawer_* value), title and row icons.
 */
public class DrawerItem {
    public final int id;
    public final String title;
    public boolean showReload;
    public boolean showNext;
    public boolean showPrev;
    public boolean showInfo;
    public boolean showSettings;

    public DrawerItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
