/*
 * Shows a fixed tips layout stretched over the whole window, which the user closes with its one
 * button.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.R;

public class AutoRefreshIntroDialog extends Dialog {
  public AutoRefreshIntroDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_dialog_auto_refresh_introduce_tips);
    Window window = this.getWindow();
    // The window size is set after setContentView, and it makes the dialog fill both the full
    // width and the full height.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    TextView submit_btn = findViewById(R.id.tv_tips_submit_btn);
    // The button only dismisses the dialog, and no result reaches the caller.
    submit_btn.setOnClickListener(v -> onSubmitClick(v));
  }

  private void onSubmitClick(View v) {
    dismiss();
  }
}
