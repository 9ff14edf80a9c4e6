package com.torvanex.zzjeq.ui.listener;

/**
 * Told the date a date picker confirmed, as text.
 */
public interface DateSelectListener {
    void onDateSelected(String date);
}
