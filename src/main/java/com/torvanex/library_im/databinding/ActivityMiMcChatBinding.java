/*
 * Holds typed references to the views of a chat screen layout and the chat view model bound to it.
 * A concrete subclass inflates the layout, finds each view and passes them all to the constructor,
 * which stores them in final fields so the screen reaches its views without lookups. The view
 * model sits in a bindable field and is set only through the abstract setViewModel, whose
 * implementation decides how it feeds the layout.
 */
package com.torvanex.library_im.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvanex.library_im.chat.MIMCChatViewModel;

public abstract class ActivityMiMcChatBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView imgCommonBack;

  @NonNull
  public final ImageView imgTitleRight;

  @NonNull
  public final LinearLayout llChatBack;

  @NonNull
  public final LinearLayout llEditTools;

  /**
   * Typed as RelativeLayout even though the ll prefix of its neighbours marks LinearLayouts, so
   * casting it to LinearLayout fails at run time.
   */
  @NonNull
  public final RelativeLayout llTools;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RelativeLayout rlCommonWords;

  /**
   * rvChatList and chatList are both RecyclerViews, so swapping their constructor arguments still
   * compiles and silently binds each name to the other list.
   */
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final CheckBox applyCheckBox;

  @NonNull
  public final TextView appliedStatusView;

  @NonNull
  public final TextView tvCommonTitleText;

  @NonNull
  public final TextView tvCommonWords;

  @NonNull
  public final TextView tvCommonWordsN;

  @NonNull
  public final TextView tvSelectCamera;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView deliverView;

  @Bindable
  protected MIMCChatViewModel viewModel;

  /**
   * Arguments must arrive in exactly this order; many neighbours share a type (the two Buttons,
   * three ImageViews and the long run of TextViews), so a misordered call still compiles.
   */
  protected ActivityMiMcChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, Button replyButton, EditText inputEditText, ImageView logoImage,
      ImageView imgCommonBack, ImageView imgTitleRight, LinearLayout llChatBack, LinearLayout llEditTools,
      RelativeLayout llTools, LinearLayout replyLayout, RelativeLayout rlCommonWords, RecyclerView rvChatList,
      RecyclerView chatList, SwipeRefreshLayout swipeRefreshLayout, TextView positionView, TextView companyView,
      CheckBox applyCheckBox, TextView appliedStatusView, TextView tvCommonTitleText, TextView tvCommonWords,
      TextView tvCommonWordsN, TextView tvSelectCamera, TextView tvSelectPhoto, TextView deliverView) {
    // ViewDataBinding keeps the component and the root, and reserves _localFieldCount slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.replyButton = replyButton;
    this.inputEditText = inputEditText;
    this.logoImage = logoImage;
    this.imgCommonBack = imgCommonBack;
    this.imgTitleRight = imgTitleRight;
    this.llChatBack = llChatBack;
    this.llEditTools = llEditTools;
    this.llTools = llTools;
    this.replyLayout = replyLayout;
    this.rlCommonWords = rlCommonWords;
    this.rvChatList = rvChatList;
    this.chatList = chatList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.positionView = positionView;
    this.companyView = companyView;
    this.applyCheckBox = applyCheckBox;
    this.appliedStatusView = appliedStatusView;
    this.tvCommonTitleText = tvCommonTitleText;
    this.tvCommonWords = tvCommonWords;
    this.tvCommonWordsN = tvCommonWordsN;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectPhoto = tvSelectPhoto;
    this.deliverView = deliverView;
  }

  /**
   * Accepts null, which clears the view model; what the layout shows then is up to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable MIMCChatViewModel viewModel);
}
