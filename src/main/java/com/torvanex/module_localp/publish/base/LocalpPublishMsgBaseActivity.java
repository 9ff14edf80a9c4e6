/*
 * Shared base for the publish screens. Its initView registers the activity in ActivityStack's weak
 * list, shows a web privacy dialog that cannot be cancelled, and wires an optional back button.
 * Media picking starts in showPickDialog, which calls openGallery or openCamera, and the result
 * comes back under the caller's request code. When isCommission is true, both the back button and
 * the back key open an exit dialog, and its two choices go to the exitListener a subclass
 * supplies; otherwise back just finishes the activity.
 */
package com.torvanex.module_localp.publish.base;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import common.util.log.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.dialog.CameraOrPhotoDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.dialog.confirm.DialogActionListener;
import com.torvanex.module_localp.R;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public abstract class LocalpPublishMsgBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

  /**
   * Set in initView from getLocalClassName, so it names the concrete subclass.
   */
  protected  String className;

  /**
   * Subclasses assign this to receive the save or discard choice from the exit dialog; while it is
   * null, those choices do nothing here.
   */
  protected  ExitListener exitListener;

  public String logTag = "LocalpPublishMsgBaseActivity";

  /**
   * Codes passed to PictureSelector.forResult; the picked media comes back under whichever code
   * the caller supplied.
   */
  public int requestCodePhoto = 5001;
  public int requestCodeVideo = 5002;

  public int requestCodeCameraResult = 50021;
  public int requestCodeGallery = 5003;

  public int requestCodePreview = 50031;

  /**是否是约拍*/
  protected boolean isCommission = false;

  /**草稿key值*/
  protected String commissionContentKey = "sp_commission_content";
  /**
   * Draft key for ordinary publishing, the counterpart of commissionContentKey.
   */
  protected String normalContentKey = "sp_normal_content";

  @Override
  protected void preInit() {
    // Fills this activity's ARouter-injected fields from the route that launched it.
    ARouter.getInstance().inject(this);
  }

  /**
   * takeType 2 captures a photo and any other value captures a video. It takes exactly one item,
   * compresses at quality 60 above the 100 minimum size, and caps recording at 15 seconds. The
   * selector is created on ActivityStack's current activity, so the result goes to whichever
   * activity is on top.
   */
  public void openCamera(int takeType /*2 图片，其他 视频*/, int requestCode) {
    PictureSelector.create(ActivityStack.getInstance().currentActivity())
            .openCamera(takeType == 2 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
            .theme(com.torvanex.library_common.R.style.picture_default_style)

            .imageEngine(PictureEngine.getEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .compressQuality(60)
            .minimumCompressSize(100)
            .recordVideoSecond(15)
            .forResult(requestCode);
  }


  /**
   * Multi-select picker limited to videos only or images only. It allows 1 to maxNum items in a
   * 4-column grid, with no in-picker preview, camera tile or crop, and accepts videos of 4 to 16
   * seconds. Like openCamera, it starts from ActivityStack's current activity.
   */
  public void openGallery(int requestCode, boolean onlyHasVideo /*是否只有视频类型*/, int maxNum) {
    PictureSelector.create(ActivityStack.getInstance().currentActivity())
            .openGallery(onlyHasVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
            .loadImageEngine(PictureEngine.getEngine())
            .theme(com.torvanex.library_common.R.style.picture_default_style)
            .maxSelectNum(maxNum)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(false)
            .previewVideo(false)
            .isCamera(false)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .videoMaxSecond(16)
            .videoMinSecond(4)
            .isWithVideoImage(false)
            .forResult(requestCode);
  }

  /**
   * The button the dialog calls camera gets a pick-from-album label, for pictures when takeType is
   * 2 and for videos otherwise, and it opens openGallery; the photo button opens openCamera.
   * takeType only sets the label and is passed on to openCamera.
   */
  public void showPickDialog(int takeType, int requestCode, boolean onlyPickVideo, int maxNum) {
    CameraOrPhotoDialog cameraOrPhotoDialog = DialogManager.getInstance().showBottomNoticeDialog(context);
    cameraOrPhotoDialog.setCameraText(takeType == 2 ? "从相册选择图片" : "从相册选择视频");
    cameraOrPhotoDialog.setPhotoText(takeType == 2 ? "" : "");
    cameraOrPhotoDialog.setOnCameraOrPhotoClickListener(new CameraOrPhotoDialog.CameraOrPhotoListener() {
      @Override
      public void onCameraClick() {
        openGallery(requestCode, onlyPickVideo, maxNum);
      }

      @Override
      public void onPhotoClick() {
        openCamera(takeType, requestCode);
      }
    });
  }

  @Override
  public void initView() {
    ActivityStack.getInstance().addWeakActivity(this);
    className = getLocalClassName();
    // Runs on every initView; the dialog's close icon finishes this activity, so the user must
    // agree in order to stay.
    showPrivacyDialog();
    View backview = findViewById(R.id.localp_publish_back);
    // A layout without localp_publish_back gets no back handler.
    if (null != backview) {
      backview.setOnClickListener(view -> onBackClicked(view));
    }
  }

  private void onBackClicked(View v) {
    // Commission publishing asks for save or discard before leaving; other modes finish at once.
    if (isCommission) {
      showExitConfirmDialog();
    } else {
      finish();
    }
  }



  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning false without calling super skips the default back-key handling, so the activity
    // stays open and only the exit dialog reacts. Other keys, and back outside commission mode,
    // keep the default behaviour.
    if (keyCode == KeyEvent.KEYCODE_BACK && isCommission) {
      showExitConfirmDialog();
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * The dialog's cancel action maps to save and its submit action to discard. Each is forwarded to
   * exitListener and ignored when none is set.
   */
  private void showExitConfirmDialog() {
    DialogManager.getInstance().showBottomChoiceDialog(context, new DialogActionListener() {
      @Override
      public void onCancel() {
        if (null != exitListener) {
          exitListener.onSaveClick();
        }
      }

      @Override
      public void onSubmit() {
        if (null != exitListener) {
          exitListener.onDiscardClick();
        }
      }
    });
  }

  /**
   * The dialog shows the release-tip page from PageUrls in a WebView. Back and outside touches
   * cannot close it; the close icon finishes the activity, and the agree button only dismisses the
   * dialog.
   */
  private void showPrivacyDialog() {
    Logger.print("");
    View v = LayoutInflater.from(context)
            .inflate(R.layout.localp_dialog_localpromotion_privacy, null);
    WebView webView = v.findViewById(R.id.webview);
    webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
    webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
    webView.loadUrl(PageUrls.promoteReleaseTipUrl);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false keeps links clicked inside the page loading in this same WebView.
        return false;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时中止加载
        handler.cancel();
      }

      @Override
      public void onPageFinished(WebView view, String url) {

      }
    });

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
    // Uses a cached copy whenever one exists, even an expired one, and goes to the network only
    // when nothing is cached.
    webSettings.setCacheMode(webSettings.LOAD_CACHE_ELSE_NETWORK);
    webSettings.setSupportZoom(false); //是否可以缩放
    webSettings.setDisplayZoomControls(false); //是否显示缩放按钮
    webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置 JavaScript 可以打开窗口
    webSettings.setDatabaseEnabled(true);  //开启DatabaseEnabled,缓存
    webSettings.setAppCacheEnabled(true);  //开启AppCache,缓存
    webSettings.setAllowFileAccess(true); //设置可以访问文件
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setUseWideViewPort(true); //大视图模式
    BaseDialog.DialogBuilder dialogBuilder = new CommonBaseDialogFragment.Builder<>(this);
    dialogBuilder.setAnimStyle(0);
    dialogBuilder.setContentView(v);
    dialogBuilder.setCancelable(false);
    dialogBuilder.setCanceledOnTouchOutside(false);
    dialogBuilder.setOnClickListener(R.id.iv_cancel, (dialog, tipView) -> {
      finish();
    });
    dialogBuilder.setOnClickListener(R.id.btn_agree, (dialog, tipView) -> {
      dialog.dismiss();
    });
    dialogBuilder.show();
  }

  /**
   * Callbacks for the exit dialog's two choices; subclasses implement them and assign
   * exitListener.
   */
  public interface ExitListener {
    void onSaveClick();

    void onDiscardClick();
  }
}
