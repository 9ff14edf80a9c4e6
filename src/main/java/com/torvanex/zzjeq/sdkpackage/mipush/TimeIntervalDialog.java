/*
 * Builds its layout in code: two 24-hour TimePickers, start above end, then the apply and cancel
 * buttons. Apply passes start hour, start minute, end hour and end minute in that order and closes
 * the dialog; cancel tells the listener and closes it.
 */
package com.torvanex.zzjeq.sdkpackage.mipush;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

/**
 * Picks the daily time span in which pushes are accepted: a start and an end time, handed to
 * the listener on apply.
 */
public class TimeIntervalDialog extends Dialog {

    public interface TimeIntervalInterface {
        void apply(int startHour, int startMin, int endHour, int endMin);

        void cancel();
    }

    public TimeIntervalDialog(Context context, TimeIntervalInterface listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TimePicker start = new TimePicker(context);
        TimePicker end = new TimePicker(context);
        start.setIs24HourView(true);
        end.setIs24HourView(true);
        Button apply = new Button(context);
        apply.setText("确定");
        Button cancel = new Button(context);
        cancel.setText("取消");
        apply.setOnClickListener(v -> {
            // The values are passed exactly as picked, so an end earlier than the start, such as
            // 22:00 to 07:00, reaches the listener unchanged.
            listener.apply(start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            // Only the two buttons call the listener; closing the dialog by back or an outside
            // touch calls neither method.
            listener.cancel();
            dismiss();
        });
        layout.addView(start);
        layout.addView(end);
        layout.addView(apply);
        layout.addView(cancel);
        setContentView(layout);
    }
}
