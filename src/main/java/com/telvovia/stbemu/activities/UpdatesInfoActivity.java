/*
 * Builds a read-only list from the database. Each stored update becomes one text row with its
 * version name and code, followed by the text of every news record that points at that update.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppModuleComponentImpl;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;
import unnamed.UpdateNewsRecord;
import unnamed.UpdateRecord;

/**
 * Lists the updates found by the last checks, each with its news.
 */
public class UpdatesInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.updates_info_title);
        RecordStore store = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
        // All news records are loaded once and then scanned again for each update, so there is no
        // separate query per update.
        List<UpdateNewsRecord> news = store.loadAll(UpdateNewsRecord.class);
        List<String> rows = new ArrayList<>();
        for (UpdateRecord update : store.loadAll(UpdateRecord.class)) {
            // For example, an update named 2.1 with code 21 and news items A and B gives "2.1
            // (21)" with A and B on their own lines below it; an update without news gives just
            // "2.1 (21)".
            StringBuilder row = new StringBuilder(update.getVersionName() + " (" + update.getVersionCode() + ")");
            for (UpdateNewsRecord item : news) {
                if (update.getId().equals(item.updateId)) {
                    row.append("\n").append(item.getText());
                }
            }
            rows.add(row.toString());
        }
        ListView list = new ListView(this);
        // simple_list_item_1 shows each string in a single text view, so the embedded line breaks
        // place the news under the version.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
