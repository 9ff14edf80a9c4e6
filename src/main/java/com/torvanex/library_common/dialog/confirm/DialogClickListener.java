/*
 * Listener with separate callbacks for the cancel and submit clicks.
 */
package com.torvanex.library_common.dialog.confirm;

public interface DialogClickListener {
    void onClickCancel();
    void onClickSubmit();
}
