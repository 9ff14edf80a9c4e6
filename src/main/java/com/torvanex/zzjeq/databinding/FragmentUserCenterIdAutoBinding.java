package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ID-card step of the auth screen: the name and ID number inputs, front and back photo pickers
 * and the submit button.
 */
public abstract class FragmentUserCenterIdAutoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRealName;
  @NonNull
  public final EditText etIdNumber;
  @NonNull
  public final ImageView imgFront;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final Button btnSubmit;

  protected FragmentUserCenterIdAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etRealName, EditText etIdNumber, ImageView imgFront, ImageView imgBack, Button btnSubmit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRealName = etRealName;
    this.etIdNumber = etIdNumber;
    this.imgFront = imgFront;
    this.imgBack = imgBack;
    this.btnSubmit = btnSubmit;
  }
}
