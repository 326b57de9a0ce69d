/*
 * Looks up the dialog's views once and links the URL field to a PortalConfig in both directions.
 * Typing writes config.url. bind copies config.url into the field and reapplies visibility and the
 * enabled state whenever the config reports a property change. apply reads config without a null
 * check, so it runs only once bind has set config; the text watcher instead ignores edits made
 * before bind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Binding of activity_web_host_not_found_dialog. The URL field shows config.url (when
 * config.showUrl), is editable when config.urlEditable, and writes its text back to config.url.
 */
public class HostNotFoundBinding extends SimpleBinding {
    public final TextView title;
    public final EditText portalUrl;
    public final Button buttonBack;
    public final Button buttonReload;
    public final Button buttonSave;
    public PortalConfig config;

    public HostNotFoundBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        portalUrl = root.findViewById(R.id.portal_url);
        buttonBack = root.findViewById(R.id.button_back);
        buttonReload = root.findViewById(R.id.button_reload);
        buttonSave = root.findViewById(R.id.button_save);
        portalUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (config != null) {
                    config.url = s.toString();
                }
            }
        });
    }

    public void bind(PortalConfig config) {
        // config is set before setText, so the watcher that setText fires writes the same URL back
        // into config.url.
        this.config = config;
        portalUrl.setText(config.url);
        apply();
        // Any property change reruns apply, not only a change of showUrl or urlEditable.
        config.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                apply();
            }
        });
    }

    private void apply() {
        // The field shows when either flag is set. With showUrl false and urlEditable true, it is
        // still visible and enabled.
        portalUrl.setVisibility(config.showUrl || config.urlEditable ? View.VISIBLE : View.GONE);
        portalUrl.setEnabled(config.urlEditable);
    }
}
