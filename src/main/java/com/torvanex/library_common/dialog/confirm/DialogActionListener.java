/*
 * Callback with one method for cancel and one for submit.
 */
package com.torvanex.library_common.dialog.confirm;

public interface DialogActionListener {

    void onCancel();

    void onSubmit();

}
