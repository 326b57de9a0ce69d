package unnamed;

// Stands in for androidx mediarouter's package-private expand/collapse button: the fields its click listener reads.
public abstract class MediaRouteExpandCollapseButton extends android.widget.ImageButton {
    public android.graphics.drawable.AnimationDrawable a;
    public android.graphics.drawable.AnimationDrawable b;
    public String c;
    public String d;
    public boolean e;
    public android.view.View.OnClickListener f;

    public MediaRouteExpandCollapseButton(android.content.Context context) {
        super(context);
    }
}
