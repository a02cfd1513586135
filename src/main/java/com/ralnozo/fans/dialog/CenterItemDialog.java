/*
 * Centred dialog that lists CenterItemBean entries through CenterItemAdapter and forwards item
 * taps to an AdapterView.OnItemClickListener. The list view is built in onCreate, so the listener
 * is stored and applied there. It is also applied at once if it is set after the list exists.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.CenterItemAdapter;
import com.ralnozo.fans.bean.CenterItemBean;
import com.ralnozo.fans.view.NoScollListView;

import java.util.List;

public class CenterItemDialog extends AlertDialog {

    private NoScollListView listView;

    private CenterItemAdapter adapter;
    private Context ctx;
    private List<CenterItemBean> beans;

    /**
     * Held so that a listener set before the dialog is first shown can be attached in onCreate.
     */
    private AdapterView.OnItemClickListener listener;


    public CenterItemDialog(Context ctx, List<CenterItemBean> beans) {
        super(ctx, R.style.loading_dialog);
        this.beans = beans;
        this.ctx = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_center_item);
        listView = findViewById(R.id.ns_NosListView);
        adapter = new CenterItemAdapter(ctx, beans);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;

        if (this.listView != null) {
            this.listView.setOnItemClickListener(listener);
        }
    }

    public void Open() {
        show();
    }

    public void Close() {
        // Any exception thrown by dismiss is swallowed, so Close can be called at any time without
        // failing.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

}
