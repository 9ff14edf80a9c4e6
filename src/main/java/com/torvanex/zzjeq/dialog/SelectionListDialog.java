/*
 * Full-width dialog that shows a title and a caller-supplied list and is closed by an image
 * button. The views are assigned only in onCreate, so setAdapter, setTitle and
 * setListOnItemClickListener must be called after the dialog has been created.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanex.library_network.R;

public class SelectionListDialog extends Dialog {

    private TextView titleText;
    private ImageView closeButton;
    private ListView listView;

    public SelectionListDialog(Context context, int theme) {
        super(context, theme);
    }

    private void initViews() {
        listView = findViewById(R.id.listView);
        closeButton = findViewById(R.id.img_close);
        titleText = findViewById(R.id.title);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses dismiss() rather than cancel(), so no cancel listener runs.
                SelectionListDialog.this.dismiss();
            }
        });
    }

    public void setAdapter(BaseAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    /**
     * Callers that pass a String reach this overload, which updates the layout's title view rather
     * than the window title.
     */
    public void setTitle(final String title) {
        this.titleText.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_listview_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    AdapterView.OnItemClickListener itemClickListener;

    /**
     * Stores the listener and attaches it to the list; a later call replaces the earlier one.
     */
    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        listView.setOnItemClickListener(listener);
    }
}
