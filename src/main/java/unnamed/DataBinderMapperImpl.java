/*
 * Turns an inflated view into its generated binding object. The layout resource id is first
 * translated through a lookup table into a small key, and the key selects one of twenty-two cases.
 * Each case accepts the view only if its tag is that layout's expected string, and otherwise
 * throws. Layout ids missing from the table yield null, as does the multi-view variant, whose
 * switch has no cases. Tag-to-id lookups and binding-id name lookups return 0 and null, and two
 * further mappers are reported as dependencies.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every entry in the table has a matching case below, and each case either returns a binding or
 * throws, so a known layout id never reaches the trailing return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a small key from 1 to 22. SparseIntArray.get returns 0 for a
   * missing id, so keys must start at 1. Adding a layout needs both a put here and a matching case
   * below. The initial capacity of 22 matches the number of entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(22);

  static {
    layoutIds.put(R.layout.about_app_layout, 1);
    layoutIds.put(R.layout.activity_first_start_dialog, 2);
    layoutIds.put(R.layout.activity_keymap, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_stalker_login, 5);
    layoutIds.put(R.layout.ads_container, 6);
    layoutIds.put(R.layout.fragment_import_export, 7);
    layoutIds.put(R.layout.fragment_keymap_add_key, 8);
    layoutIds.put(R.layout.fragment_restore_settings, 9);
    layoutIds.put(R.layout.fragment_screen_buttons, 10);
    layoutIds.put(R.layout.fragment_splash_screen_default, 11);
    layoutIds.put(R.layout.item_key_map, 12);
    layoutIds.put(R.layout.item_settings_backup_file, 13);
    layoutIds.put(R.layout.partial_fragment_splash_screen, 14);
    layoutIds.put(R.layout.partial_video_fragment, 15);
    layoutIds.put(R.layout.player_settings_layout, 16);
    layoutIds.put(R.layout.screen_buttons_fragment_base, 17);
    layoutIds.put(R.layout.toolbar, 18);
    layoutIds.put(R.layout.touch_control_fragment, 19);
    layoutIds.put(R.layout.touch_control_fragment_base, 20);
    layoutIds.put(R.layout.webvideolayout, 21);
    layoutIds.put(R.layout.activity_web_host_not_found_dialog, 22);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put into the table the lookup yields 0, which fails the check below
    // and falls through to return null; for example R.layout.toolbar gives 18, while an unknown id
    // gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view of a known layout with no tag throws a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string made of the layout name followed by _0,
      // calling equals on the literal, so a tag that is not an equal String simply fails the
      // match.
      switch(localizedLayoutId) {
        case  1: {
          // Example: for R.layout.about_app_layout the key is 1, and a view tagged
          // layout/about_app_layout_0 gets an AboutAppLayoutBinding, while any other tag, say
          // layout/about_app_layout_1, reaches the throw below.
          if ("layout/about_app_layout_0".equals(tag)) {
            return new AboutAppLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_app_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_first_start_dialog_0".equals(tag)) {
            return new ActivityFirstStartDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_start_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_keymap_0".equals(tag)) {
            return new ActivityKeymapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keymap is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main is bound by an Impl class, as are fragment_keymap_add_key and
            // partial_fragment_splash_screen; the tag rule is the same as for the other layouts.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_stalker_login_0".equals(tag)) {
            return new ActivityStalkerLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stalker_login is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/ads_container_0".equals(tag)) {
            return new AdsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_container is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_import_export_0".equals(tag)) {
            return new FragmentImportExportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_export is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_keymap_add_key_0".equals(tag)) {
            return new FragmentKeymapAddKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keymap_add_key is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_restore_settings_0".equals(tag)) {
            return new FragmentRestoreSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_settings is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_screen_buttons_0".equals(tag)) {
            return new FragmentScreenButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_buttons is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_splash_screen_default_0".equals(tag)) {
            return new FragmentSplashScreenDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen_default is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_key_map_0".equals(tag)) {
            return new ItemKeyMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_map is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_settings_backup_file_0".equals(tag)) {
            return new ItemSettingsBackupFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_backup_file is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/partial_fragment_splash_screen_0".equals(tag)) {
            return new PartialFragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_fragment_splash_screen is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/partial_video_fragment_0".equals(tag)) {
            return new PartialVideoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_video_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/player_settings_layout_0".equals(tag)) {
            return new PlayerSettingsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for player_settings_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/screen_buttons_fragment_base_0".equals(tag)) {
            return new ScreenButtonsFragmentBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_buttons_fragment_base is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/touch_control_fragment_0".equals(tag)) {
            return new TouchControlFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for touch_control_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/touch_control_fragment_base_0".equals(tag)) {
            return new TouchControlFragmentBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for touch_control_fragment_base is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/webvideolayout_0".equals(tag)) {
            return new WebVideoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for webvideolayout is invalid. Received: " + tag);
        }
        // Key 22 is the one case whose binding class name does not follow the layout name; the tag
        // still uses the layout name, activity_web_host_not_found_dialog.
        case  22: {
          if ("layout/activity_web_host_not_found_dialog_0".equals(tag)) {
            return new HostNotFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_host_not_found_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, so null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so an unknown layout and
    // an empty view list look the same to the caller.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag still
      // throws, even though no case can produce a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    // Because the switch above is empty, this method returns null for every input that does not
    // throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so no layout can be found by its tag string through this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id, so this mapper gives no names for binding ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding two mappers in a fixed order: BindingMapper, then
    // ConfigMapper.
    ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
    mappers.add(new BindingMapper());
    mappers.add(new ConfigMapper());
    return mappers;
  }
}
