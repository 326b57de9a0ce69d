package unnamed;

import androidx.databinding.BaseObservable;

/**
 * The portal URL shown by HostNotFoundDialog, whether it is shown and whether it may be edited.
 */
public class PortalConfig extends BaseObservable {
    public String url;
    public boolean showUrl;
    public boolean urlEditable;

    public PortalConfig(String url, boolean showUrl, boolean urlEditable) {
        this.url = url;
        this.showUrl = showUrl;
        this.urlEditable = urlEditable;
    }

    public void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
