package com.torvanex.zzjeq.ui.base;

import android.content.Context;

/**
 * The builder screens use for their layout dialogs (see BaseDialog.Builder).
 */
public class BaseDialogFragment {

    public static class Builder<B> extends BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }
    }
}
