/*
 * Wraps a Material Snackbar. Callers create it with a short or long duration through makeShort or
 * makeLong, then show it plain or with an error or success background colour. The wrapped Snackbar
 * is fixed at construction.
 */
package com.torvanex.app.utils;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarWrapper {

    private Snackbar snackbar;

    private SnackbarWrapper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    private View getSnackbarView(Snackbar snackbar) {
        if (snackbar != null)
            return snackbar.getView();
        return null;
    }

    public static SnackbarWrapper makeShort(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        return new SnackbarWrapper(snackbar);
    }

    public static SnackbarWrapper makeLong(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        return new SnackbarWrapper(snackbar);
    }

    /**
     * Recolours the Snackbar's own view, so the colour stays on this instance; calling showError
     * and then showSuccess on one wrapper leaves the success colour.
     */
    private Snackbar setViewBackground(int color) {
        View snackbarView = getSnackbarView(snackbar);
        if (snackbarView != null) {
            snackbarView.setBackgroundColor(color);
        }
        return snackbar;
    }

    public void showError() {
        setViewBackground(Color.parseColor("#A94442"));
        show();
    }

    public void show() {
        snackbar.show();
    }

    public void showSuccess() {
        setViewBackground(Color.parseColor("#3C763D"));
        show();
    }
}
