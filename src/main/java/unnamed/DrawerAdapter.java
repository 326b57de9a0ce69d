/*
 * Backs the navigation drawer list with six fixed menu rows, each a DrawerItem whose id is an
 * integer resource identifier and whose title is a localized string. getView inflates or recycles
 * a row, hides the icons the item does not enable, and installs a click handler that switches on
 * the item id. Every entry except portal reload runs through AppUtils.runWithPasswordCheck with
 * the app settings' password flag, and the drawer closes after any click. The context is cast to
 * Activity for inflation and to MainActivity for clicks, so it must be a MainActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.keymap.KeymapActivity;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Navigation drawer list adapter.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

    /**
     * Row layout inflated for each new row view.
     */
    public int layoutResId;
    public Context context;
    public AppConfigHolder settingsHolder;

    public DrawerAdapter(Context context, int layoutResourceId) {
        super(context, layoutResourceId);

        // The configuration is fetched once here, so every click works with the object obtained
        // when the adapter was built.
        settingsHolder = ((AppModuleComponentImpl) ServiceRegistry.session).appConfigProvider.get();
        layoutResId = layoutResourceId;
        this.context = context;

        // clear() first, so the adapter holds exactly the six rows below.
        clear();

        // The rows appear in the drawer in this order.
        add(new DrawerItem(R.integer.drawer_modify_current_profile, context.getString(R.string.change_curr_profile_data)));
        add(new DrawerItem(R.integer.drawer_common_settings, context.getString(R.string.common_settings)));
        add(new DrawerItem(R.integer.drawer_reload_portal, context.getString(R.string.btn_reload_portal)));
        add(new DrawerItem(R.integer.drawer_show_keymaps, context.getString(R.string.keymaps_menu_item_title)));
        add(new DrawerItem(R.integer.drawer_check_updates, context.getString(R.string.check_updates_title)));
        add(new DrawerItem(R.integer.drawer_save_restore_settings, context.getString(R.string.save_restore_settings_title)));

        notifyDataSetChanged();
    }

    public final boolean isPasswordRequired() {
        // Read on each click, so a change to the protection flag in the held configuration applies
        // from the next click.
        return ((AppConfig) settingsHolder).appSettings.isPasswordProtected();
    }

    public final void openCommonSettings() {
        Intent intent = new Intent(context, AppSettings.class);
        // These extras make AppSettings open directly on CommonSettingsFragment, titled with the
        // common settings string and without the header list.
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, CommonSettingsFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, R.string.common_settings);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE, R.string.common_settings);
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        context.startActivity(intent);
    }

    public final void openKeymaps() {
        Intent keymapActivityIntent = new Intent(context, KeymapActivity.class);
        context.startActivity(keymapActivityIntent);
    }

    public final void openProfileInfo() {
        // Opens the settings of the current profile by its id.
        AppSettings.openProfile(context, ((AppConfig) settingsHolder).currentProfile.getId());
    }

    public final void openSaveRestoreSettings() {
        Intent intent = new Intent(context, SaveRestoreSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // View-holder reuse: a new row is inflated and tagged with its holder, and a recycled row
        // gets its holder back from the tag, so the findViewById lookups run once per inflated
        // row.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DrawerItem item = getItem(position);
        holder.title.setText(item.title);

        // Each disabled flag hides the matching icon with GONE, so the icon takes no space in the
        // row.
        if (!item.showReload) {
            holder.reloadButton.setVisibility(View.GONE);
        }

        if (!item.showNext) {
            holder.nextButton.setVisibility(View.GONE);
        }

        if (!item.showPrev) {
            holder.prevButton.setVisibility(View.GONE);
        }

        if (!item.showInfo) {
            holder.infoButton.setVisibility(View.GONE);
        }

        if (!item.showSettings) {
            holder.settingsButton.setVisibility(View.GONE);
        }

        // Handle clicks on the row
        convertView.setOnClickListener(v -> {
            // item.id holds the resource identifier passed in the constructor, so the cases
            // compare R.integer ids, not the integer values those resources define.
            switch (item.id) {
                // Portal reload skips the password check.
                case R.integer.drawer_reload_portal:
                    AppUtils.restartActivity((MainActivity) getContext());
                    break;
                case R.integer.drawer_modify_current_profile:
                    AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::openProfileInfo);
                    break;
                case R.integer.drawer_common_settings:
                    AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::openCommonSettings);
                    break;
                case R.integer.drawer_show_keymaps:
                    AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::openKeymaps);
                    break;
                case R.integer.drawer_save_restore_settings:
                    AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::openSaveRestoreSettings);
                    break;
                // Check for updates is gated in the same way as the settings entries.
                case R.integer.drawer_check_updates:
                    AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::reloadPortal);
            }

            // Close navigation drawer
            ((MainActivity) context).closeDrawer();
        });

        return convertView;
    }

    /**
     * Used by the check-updates row: it starts MainActivity's update check with false, not a
     * portal reload.
     */
    public final void reloadPortal() {
        ((MainActivity) context).checkForUpdates(false);
    }

    /**
     * Caches the title and the five icon views of one row, so recycled rows skip the lookups.
     */
    static class ViewHolder {

        public TextView title;
        public ImageView reloadButton;
        public ImageView nextButton;
        public ImageView prevButton;
        public ImageView infoButton;
        public ImageView settingsButton;

        public ViewHolder(View row) {
            this.title = (TextView) row.findViewById(R.id.drawer_item_title);
            this.reloadButton = (ImageView) row.findViewById(R.id.reload_portal);
            this.nextButton = (ImageView) row.findViewById(R.id.next_page);
            this.prevButton = (ImageView) row.findViewById(R.id.prev_page);
            this.infoButton = (ImageView) row.findViewById(R.id.profile_info);
            this.settingsButton = (ImageView) row.findViewById(R.id.profile_settings);
        }
    }
}
