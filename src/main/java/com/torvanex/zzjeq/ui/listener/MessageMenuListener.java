package com.torvanex.zzjeq.ui.listener;

/**
 * Told what was chosen in a post's menu: delete (one's own post) or report (someone else's).
 */
public interface MessageMenuListener {
    void onDelete();

    void onReport();
}
