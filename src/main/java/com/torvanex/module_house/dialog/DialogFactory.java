/*
 * Builds, styles and shows the module's three dialogs: the upload-tips notice, the staff shop
 * picker and the reservation form. Each method creates the dialog with the shared common dialog
 * theme, sets window gravity, the context's window manager, cancel-on-outside-touch and an
 * animation style, then calls show and returns the dialog already visible.
 */
package com.torvanex.module_house.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.torvanex.library_common.R;

public class DialogFactory {
    private static DialogFactory instance;

    private DialogFactory() {
    }

    /**
     * Creates the single instance on first call and returns that same object afterwards.
     */
    public static DialogFactory getInstance() {
        if (instance == null) {
            instance = new DialogFactory();
        }
        return instance;
    }

    /**
     * Centered, with a fade-style window animation. The dialog's own onCreate sets its content
     * once show runs.
     */
    public UploadImagesTipsDialog showUploadImagesTipsDialog(Context context) {
        UploadImagesTipsDialog tipsDialog = new UploadImagesTipsDialog(context, R.style.common_style_dialog);
        Window window = tipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Ties the dialog window to the WindowManager of the given context, with no app token or
        // name.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(manager, null, null);
        tipsDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        tipsDialog.show();
        return tipsDialog;
    }

    /**
     * Anchored to the bottom with a bottom-in animation. shopCategory and listener go straight to
     * the dialog, which uses them for its shop query and its confirm callback.
     */
    public StaffShopDialog showStaffShopDialog(Context context, String shopCategory, StaffShopDialog.ShopSelectListener listener) {
        StaffShopDialog staffShopDialog = new StaffShopDialog(context, R.style.common_style_dialog, shopCategory, listener);
        Window window = staffShopDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(manager, null, null);
        staffShopDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        staffShopDialog.show();
        return staffShopDialog;
    }

    /**
     * Centered like the tips dialog. The listener gets the name and phone only after the dialog's
     * own checks pass.
     */
    public ReservationDialog showReservationDialog(Context context, ReservationDialog.OnReservationSubmitListener listener) {
        ReservationDialog reservationDialog = new ReservationDialog(context, R.style.common_style_dialog, listener);
        Window window = reservationDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(manager, null, null);
        reservationDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        reservationDialog.show();
        return reservationDialog;
    }
}
