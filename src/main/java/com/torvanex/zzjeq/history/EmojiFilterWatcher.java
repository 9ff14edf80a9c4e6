/*
 * Removes newly entered text from an editable field when that text contains characters in emoji or
 * symbol ranges. Only onTextChanged does anything: it checks the inserted span and deletes it in
 * place.
 */
package com.torvanex.zzjeq.history;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilterWatcher implements TextWatcher {

    /**
     * The context argument is not stored or used.
     */
    public EmojiFilterWatcher(Context context) {

    }

    private   boolean containsEmoji(String source) {
        Pattern p = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]");
        Matcher m = p.matcher(source);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks s from start+before to start+count. Typing one character at 5 checks [5,6);
        // replacing 2 characters with 3 at 5 checks only [7,8). The deletion shrinks the text, so
        // the callback it triggers has count < before and does not repeat. s must really be a
        // SpannableStringBuilder or the cast throws.
        int indexA = start + before;
        int indexB = start + count;
        if (count - before >= 1) {
            // 新输入的内容中含有表情时将其删除
            if (containsEmoji(s.subSequence(indexA, indexB).toString())) {
                ((SpannableStringBuilder) s).delete(indexA, indexB);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
