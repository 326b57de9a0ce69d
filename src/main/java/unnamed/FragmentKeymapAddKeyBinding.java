/*
 * Holds the add-key screen's views in final fields that the constructor fills from a subclass that
 * has already looked them up. setVariable returns false for every variable id, so no data-binding
 * variable can be set on this binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_keymap_add_key: the pressed key, the remote, the action and the buttons.
 */
public abstract class FragmentKeymapAddKeyBinding extends ViewDataBinding {
    public final Spinner actionSpinner;
    public final Button cancelButton;
    public final Button deleteButton;
    public final CheckBox longPressCheckBox;
    public final TextView keyCodeText;
    public final TextView keyNameText;
    public final TextView deviceNameText;
    public final Button resetButton;
    public final Button saveButton;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks; FragmentKeymapAddKeyBindingImpl passes 0. The view arguments arrive in the declared
     * order, so a subclass must cast each view to the matching slot.
     */
    public FragmentKeymapAddKeyBinding(DataBindingComponent component, View root, int localFieldCount,
                                    Spinner actionSpinner, Button cancelButton, Button deleteButton,
                                    CheckBox longPressCheckBox, TextView keyCodeText, TextView keyNameText,
                                    TextView deviceNameText, Button resetButton, Button saveButton) {
        super(component, root, localFieldCount);
        this.actionSpinner = actionSpinner;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.longPressCheckBox = longPressCheckBox;
        this.keyCodeText = keyCodeText;
        this.keyNameText = keyNameText;
        this.deviceNameText = deviceNameText;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding runtime that the variable was not accepted.
        return false;
    }
}
