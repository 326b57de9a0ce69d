/*
 * Lists the stored profiles by name and portal URL. The constructor loads all Profile records once
 * from the session's record store and does not reload them later. getView fills each row and sets
 * its click to open that profile's settings.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvovia.stbemu.activities.AppSettings;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * The stored profiles; a row opens the profile for editing.
 */
public class ProfileListAdapter extends ArrayAdapter<Profile> {
    public final int layoutResId;

    public ProfileListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.layoutResId = layoutResId;
        // The cast requires ServiceRegistry.session to be an AppModuleComponentImpl and throws
        // ClassCastException if it is not.
        addAll(((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get().loadAll(Profile.class));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; otherwise it inflates a new row without
        // attaching it to the parent, because the list view adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        Profile profile = getItem(position);
        ((TextView) row.findViewById(R.id.profile_name)).setText(profile.getName());
        ((TextView) row.findViewById(R.id.profile_portal_url)).setText(profile.getPortalUrl());
        // The listener is replaced on every bind, so a recycled row opens the profile it now
        // shows, not the one it showed before.
        row.setOnClickListener(v -> AppSettings.openProfile(getContext(), profile.getId()));
        return row;
    }
}
