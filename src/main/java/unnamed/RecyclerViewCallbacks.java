/*
 * Base class whose attach and detach hooks do nothing, so a subclass overrides only the hook it
 * needs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCallbacks {

    public void onViewAttached(RecyclerView parent, RecyclerView.ViewHolder child, int width, int height) {}

    public void onViewDetached(RecyclerView parent, RecyclerView.ViewHolder child, int width, int height) {}

}
