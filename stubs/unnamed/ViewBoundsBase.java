package unnamed;

// Stands in for androidx (called by ViewBoundsApi22; no job reaches them): plainest form, members its callers use.
public abstract class ViewBoundsBase {
    public abstract void setBounds(android.view.View view, int left, int top, int right, int bottom);
}
