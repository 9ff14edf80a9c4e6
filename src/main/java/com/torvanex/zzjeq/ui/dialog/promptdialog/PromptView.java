/*
 * Builds an icon above a message in a centred vertical box. applyConfig restyles that box from a
 * config object, converting dp values with the screen density. showType records which prompt kind
 * is up. The tap handler and PromptDialog use that kind to decide whether a tap may dismiss the
 * prompt.
 */
package com.torvanex.zzjeq.ui.dialog.promptdialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The prompt PromptDialog lays over the activity's content: an icon and a message in a rounded
 * box in the middle of the screen. Types: 101 success, 102 loading, 103 error, 110 bottom message.
 */
public class PromptView extends FrameLayout {

    private final PromptDialog dialog;
    private final LinearLayout box;
    private final ImageView icon;
    private final TextView message;
    private PromptConfig config;
    private int promptType;

    public PromptView(Activity activity, PromptConfig config, PromptDialog dialog) {
        super(activity);
        this.config = config;
        this.dialog = dialog;
        // Making the full-screen overlay clickable means taps are consumed here and never reach
        // the content underneath.
        setClickable(true);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(activity);
        message = new TextView(activity);
        box.addView(icon);
        box.addView(message);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            // A loading prompt (102) is never dismissed by a tap, even when the config allows
            // outside cancelling.
            if (this.config.outsideCancelable && promptType != 102) {
                this.dialog.dismissAnimated();
            }
        });
    }

    public PromptConfig getConfig() {
        return config;
    }

    /** Takes the config's message, its colours and the icon PromptDialog passed as messageLines. */
    public void applyConfig(PromptConfig config) {
        this.config = config;
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.backgroundColor);
        // Config sizes are in dp: a cornerRadius of 8 at density 3 gives 24 px.
        background.setCornerRadius(config.cornerRadius * density);
        box.setBackground(background);
        // The product is truncated: padding 10 at density 1.5 gives 15, at density 2.75 gives 27.
        int padding = (int) (config.padding * density);
        box.setPadding(padding, padding, padding, padding);
        message.setTextColor(config.textColor);
        message.setTextSize(config.messageSize);
        message.setText(config.message);
        // A value of 0 leaves whatever image the icon already had.
        if (config.messageLines != 0) {
            icon.setImageResource(config.messageLines);
        }
    }

    public void showType(int type) {
        promptType = type;
        // Clears any background so only the centred box is drawn over the content.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public int getPromptType() {
        return promptType;
    }

    public void showLoading() {
        showType(102);
    }

    public void setLoadingText(String text) {
        // Also written into the config, so a later applyConfig with the same config keeps the new
        // text.
        config.message = text;
        message.setText(text);
    }

    public void prepareBottomMessageExit() {
        box.clearAnimation();
    }

    public void prepareExit() {
        icon.clearAnimation();
    }
}
