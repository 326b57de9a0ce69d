/*
 * A vertical RecyclerView list of keymap entries that installs its own LinearLayoutManager and
 * KeymapListAdapter in the constructor, so layouts that declare it need no adapter setup.
 */
package com.telvovia.stbemu.keymap;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.KeymapListAdapter;

public class KeyMapListView extends RecyclerView {
	public KeyMapListView(Context context) {
		this(context, null, 0);
	}
	
	public KeyMapListView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}
	
	public KeyMapListView(Context context, AttributeSet attributeSet,
			int i) {
		super(context, attributeSet, i);
		setLayoutManager(new LinearLayoutManager(context));
		setAdapter(new KeymapListAdapter());
	}
	
	
	/**
	 * The narrowed return type gives callers adapter methods without a cast; it throws
	 * ClassCastException if a different adapter was set later.
	 */
	@Override
	public KeymapListAdapter getAdapter() {
		return (KeymapListAdapter) super.getAdapter();
	}
}
