/*
 * Concrete splash binding whose rebind cycle has no expressions to evaluate. invalidateAll sets a
 * single dirty bit and requests a rebind, and executeBindings only consumes that bit. The views
 * themselves change only through the parent's settings callback.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.tvclubisrael.R;

public class PartialFragmentSplashScreenBindingImpl extends PartialFragmentSplashScreenBinding {

    /**
     * With no include or id tables, mapBindings fills only the root's slot of the one-element
     * array it returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public PartialFragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PartialFragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written here and read or cleared in hasPendingBindings and executeBindings
        // under the same lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so an invalidateAll that runs at the
            // same time is either consumed here or left pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
