/*
 * Finds the add-key screen's views by id once and hands them to FragmentKeymapAddKeyBinding in its
 * constructor's order. mapBindings fills an array of 10 slots: slot 0 is read as the root layout,
 * and slots 1 to 9 are the ids listed in viewIdToKey. The private constructor casts each slot to
 * its widget type. pendingFlags records whether a rebind is owed: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.tvclubisrael.R;

public class FragmentKeymapAddKeyBindingImpl extends FragmentKeymapAddKeyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array, and the numbers must agree with the
     * casts in the private constructor. For example, action_list goes to slot 4, which is cast to
     * the Spinner.
     */
    public static final SparseIntArray viewIdToKey = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        viewIdToKey.put(R.id.pressed_key_name, 1);
        viewIdToKey.put(R.id.pressed_key_code, 2);
        viewIdToKey.put(R.id.remote_control_id_text, 3);
        viewIdToKey.put(R.id.action_list, 4);
        viewIdToKey.put(R.id.long_key_press_checkbox, 5);
        viewIdToKey.put(R.id.save_key_btn, 6);
        viewIdToKey.put(R.id.reset_btn, 7);
        viewIdToKey.put(R.id.cancel_btn, 8);
        viewIdToKey.put(R.id.delete_btn, 9);
    }

    public FragmentKeymapAddKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdToKey));
    }
    private FragmentKeymapAddKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding runtime find the binding again
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of pendingFlags is synchronized on the binding, so invalidateAll,
        // hasPendingBindings and executeBindings each see a single consistent value.
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
