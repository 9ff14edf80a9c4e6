/*
 * Full-width dialog that shows a title, an icon and a list supplied by the caller, with a close
 * button that cancels it. onCreate inflates the layout and looks up the views. The setters
 * dereference those views, so they work only after the dialog has been created, for example after
 * show().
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

public class ListWithIconDialog extends Dialog {

    private TextView titleText;
    private ImageView closeButton;
    private ImageView iconImageView;
    private ListView listView;

    public ListWithIconDialog(Context context, int theme) {
        super(context, theme);
    }

    private void initViews() {
        listView = findViewById(R.id.listView);
        closeButton = findViewById(R.id.button_close);
        titleText = findViewById(R.id.title);
        iconImageView = findViewById(R.id.toolbar_icon);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() rather than dismiss(), so any cancel listener registered on the dialog
                // also runs before it closes.
                cancel();
            }
        });
    }

    public void setAdapter(BaseAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    public void setIconResource(int resId) {
        // Applies the resource as the view's background, not as its image source.
        this.iconImageView.setBackgroundResource(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_listview_with_icon_layout);
        // Set after setContentView, so the window spans the full width while its height follows
        // the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    AdapterView.OnItemClickListener itemClickListener;

    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        listView.setOnItemClickListener(listener);
    }
}
