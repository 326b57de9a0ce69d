/*
 * Base for data bindings that bind no variables and observe no fields, so every rebinding hook
 * here does nothing and reports that nothing changed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind views only: no variables, nothing to rebind.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
