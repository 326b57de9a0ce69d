package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ViewBoundsBase {
    public abstract void setBounds(android.view.View view, int left, int top, int right, int bottom);
}
