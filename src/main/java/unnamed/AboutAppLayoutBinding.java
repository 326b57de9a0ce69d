/*
 * Holds the two text views of the about screen, looked up once from the root the binding is built
 * with; inflate creates the layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import fyahrebrands.stb.tvclubisrael.R;

public class AboutAppLayoutBinding extends SimpleBinding {
    public final TextView copyrightText;
    public final TextView infoText;

    public AboutAppLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null if the inflated layout has no view with this id, so these fields
        // can be null under a different layout.
        copyrightText = root.findViewById(R.id.copyright_text);
        infoText = root.findViewById(R.id.info_text);
    }

    public static AboutAppLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding DataBindingUtil produces for about_app_layout, typed as this class
        // by the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.about_app_layout, parent, attach);
    }
}
