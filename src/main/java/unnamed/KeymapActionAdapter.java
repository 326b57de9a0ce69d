/*
 * Feeds a spinner with the key-map actions that can be chosen. The constructor fills the list by
 * reflection: first a placeholder with an empty key, then each static String field named BTN_ in
 * ButtonActions, then each named APP_ACTION_ in AppActions. getView and getDropDownView both
 * render rows through createView, which reuses recycled rows through a ViewHolder tag. Only the
 * closed spinner view gets the item background.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fyahrebrands.stb.tvclubisrael.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class KeymapActionAdapter extends ArrayAdapter<NamePair> {
    public int layoutResId;
    public Context context;

    public KeymapActionAdapter(final Context context, final int resource) {
        super(context, resource);
        this.layoutResId = resource;
        this.context = context;
        // Clears anything the superclass may hold, so the list holds only what is added below.
        this.clear();
        this.add(new NamePair("", "-- Action not selected --"));
        final Field[] fields = ButtonActions.class.getDeclaredFields();
        for (final Field field : fields) {
            // The field name, not its value, is passed to NamePair. Order follows
            // getDeclaredFields, which Java does not guarantee.
            if (field.getType().equals(String.class) && Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("BTN_")) {
                this.add(new NamePair(field.getName()));
            }
        }
        final Field[] appFields = AppActions.class.getDeclaredFields();
        for (final Field field : appFields) {
            if (field.getType().equals(String.class) && Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("APP_ACTION_")) {
                this.add(new NamePair(field.getName()));
            }
        }
        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        public ImageView icon;
        public TextView label;

        public ViewHolder() {
        }
    }

    public final View createView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            final LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(this.layoutResId, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.keymap_action_icon);
            holder.label = (TextView)convertView.findViewById(R.id.keymap_action_text);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        final NamePair pair = this.getItem(position);
        // retryCount is used as a drawable resource id, and only positive values are applied. A
        // missing resource is logged, and the label is still set.
        final int icon = pair.retryCount;
        if (icon > 0) {
            try {
                holder.icon.setImageResource(icon);
            }
            catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        holder.label.setText(pair.displayName);
        return convertView;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return this.createView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = this.createView(position, convertView, parent);
        view.setBackgroundResource(R.drawable.keymap_spinner_item);
        return view;
    }
}
