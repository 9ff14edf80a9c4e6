/*
 * Shows a BaseDialog through a DialogFragment when the builder's context is a FragmentActivity, so
 * the fragment manager owns its showing and dismissal. Otherwise it falls back to a plain show.
 * onCreateDialog hands back the dialog that the builder put on the fragment.
 */
package com.torvanex.library_common.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts a BaseDialog in a DialogFragment so that it follows the activity's lifecycle.
 */
public class CommonBaseDialogFragment extends DialogFragment {

    /**
     * Set only by Builder.show, and not saved with the fragment's state, so it is null after the
     * system recreates the fragment.
     */
    private BaseDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            // onCreateDialog must return a dialog, so the default one is returned while the
            // fragment closes.
            return super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }

    public static class Builder<B extends Builder<?>> extends BaseDialog.DialogBuilder<B> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public BaseDialog show() {
            if (!(getContext() instanceof FragmentActivity)) {
                return super.show();
            }
            CommonBaseDialogFragment fragment = new CommonBaseDialogFragment();
            fragment.dialog = create();
            // DialogFragment applies its own cancelable flag to its dialog, so the builder's value
            // is copied here; otherwise the fragment default of true would override it.
            fragment.setCancelable(cancelable);
            // The fragment transaction runs later, so the returned dialog is not yet showing when
            // this returns.
            fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), CommonBaseDialogFragment.class.getName());
            return fragment.dialog;
        }
    }
}
