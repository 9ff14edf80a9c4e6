/*
 * Turns comma-separated phrases of the view's current text into coloured, optionally underlined
 * ClickableSpans. A tap on a phrase reports that phrase's index in the list to the callback.
 * LinkMovementMethod is installed so that the spans receive taps.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose marked phrases (an agreement's title, say) are coloured and clickable.
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    /**
     * Read when a tap happens, so it can be set before or after setDefaultStyle.
     */
    private ClickCallBack clickCallBack;

    public interface ClickCallBack {
        void onClick(int position);
    }

    public interface OnClickCallBack extends ClickCallBack {
    }

    public AutoLinkStyleTextView(Context context) {
        super(context);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }

    /**
     * Colours each comma-separated phrase of styleText where it occurs in the text; a tap on the
     * n-th phrase calls back with n.
     */
    public void setDefaultStyle(String styleText, String color, final boolean underline) {
        // Works on the text already set, so call it after setText.
        String text = getText().toString();
        if (TextUtils.isEmpty(styleText) || TextUtils.isEmpty(text)) {
            return;
        }
        // Color.parseColor throws on a malformed string such as "red1"; an empty colour keeps the
        // current text colour.
        final int textColor = TextUtils.isEmpty(color) ? getCurrentTextColor() : Color.parseColor(color);
        SpannableString spannable = new SpannableString(text);
        String[] phrases = styleText.split(",");
        for (int i = 0; i < phrases.length; i++) {
            final int position = i;
            // Only the first occurrence is styled. In "同意《用户协议》和《隐私政策》" with "《用户协议》,《隐私政策》", the
            // spans cover 2–8 and 9–15, and taps report 0 and 1.
            int start = TextUtils.isEmpty(phrases[i]) ? -1 : text.indexOf(phrases[i]);
            // Empty or absent phrases are skipped but still use up an index, so later phrases keep
            // their position in the list.
            if (start < 0) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (clickCallBack != null) {
                        clickCallBack.onClick(position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(textColor);
                    ds.setUnderlineText(underline);
                }
            }, start, start + phrases[i].length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces the text with the spanned copy; a later call rebuilds the spans from that text.
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that LinkMovementMethod would otherwise paint on a tapped span.
        setHighlightColor(Color.TRANSPARENT);
    }
}
