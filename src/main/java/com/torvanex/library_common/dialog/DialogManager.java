/*
 * Creates, configures and shows a range of dialogs through one shared instance, and returns each
 * dialog already on screen so callers can dismiss it or finish setting it up. Each show method
 * follows the same order: build the dialog with the common dialog style, set gravity on its
 * window, attach the window to the context's window manager, set outside-touch behaviour and
 * window animation, then call show(). Centered dialogs use the alpha animation and bottom-anchored
 * ones the bottom-in animation, except two bottom methods that set none. Setters that touch a
 * dialog's views run after show(), which triggers the dialog's onCreate on first display.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.confirm.DialogActionListener;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.listener.StringResultListener;

import java.util.ArrayList;
import java.util.List;

public class DialogManager {

    /**
     * Created on the first getInstance call and reused after that. It holds no per-dialog state,
     * so each method works only from its own arguments.
     */
    private static DialogManager instance;

    private DialogManager() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Sets both setCanceledOnTouchOutside(false) and setCancelable(false), so neither an outside
     * tap nor the back key closes this dialog. It stays until code closes it, for example through
     * dismissDialog.
     */
    public PackAreaTipsDialog showTwoButtonDialog(Context context, String title, String message, DialogClickListener listener) {
        final PackAreaTipsDialog tipsDialog = new PackAreaTipsDialog(context, R.style.common_style_dialog, title, message, listener);
        final Window window = tipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Binds the window to the WindowManager of the given context with a null token and a null
        // name. The same call appears in each show method here.
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        tipsDialog.show();
        return tipsDialog;
    }

    /**
     * Total and title go to PayDialog as given. Unlike the previous method, an outside tap closes
     * it.
     */
    public PayDialog showMessageDialog(Context context, String payTotal, String popTitle, final PayDialog.OnPayTypeListener listener){
        PayDialog payDialog = new PayDialog(context, R.style.common_style_dialog, payTotal, popTitle, listener);
        final Window window = payDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        payDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        payDialog.show();
        return payDialog;
    }

    /**
     * Center-anchored single-content tip; an outside tap closes it.
     */
    public ReasonsTipsDialog showTipDialog(Context context, String content) {
        ReasonsTipsDialog reasonsTipsDialog = new ReasonsTipsDialog(context, R.style.common_style_dialog, content);
        final Window window = reasonsTipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        reasonsTipsDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        reasonsTipsDialog.show();
        return reasonsTipsDialog;
    }

    /**
     * position and listener are forwarded to RecruitAuthDialog unchanged.
     */
    public RecruitAuthDialog showItemSelectDialog(Context context, final int position, final RecruitAuthDialog.OnSubmitListener listener) {
        RecruitAuthDialog recruitAuthDialog = new RecruitAuthDialog(context, R.style.common_style_dialog, position, listener);
        final Window window = recruitAuthDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        recruitAuthDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        recruitAuthDialog.show();
        return recruitAuthDialog;
    }

    /**
     * Needs nothing beyond the context. An outside tap closes the returned AutoRefreshIntroDialog.
     */
    public AutoRefreshIntroDialog showLoadingDialog(final Context context) {
        final AutoRefreshIntroDialog autoRefreshIntroDialog =new AutoRefreshIntroDialog(context, R.style.common_style_dialog);
        final Window window = autoRefreshIntroDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        autoRefreshIntroDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        autoRefreshIntroDialog.show();
        return autoRefreshIntroDialog;
    }

    /**
     * The five strings and the listener go to the constructor unchanged. Outside taps are ignored,
     * but setCancelable is not called, so back-key cancel is left to the dialog.
     */
    public AutoRefreshUseTipsDialog showInfoDialog(final Context context, final String content, final String targetText, final String fontUrl, final String imageUrl, final String titleText, final AutoRefreshUseTipsDialog.OnSubmitListener listener) {
        final AutoRefreshUseTipsDialog autoRefreshUseTipsDialog = new AutoRefreshUseTipsDialog(context, R.style.common_style_dialog, content, targetText, fontUrl, imageUrl, titleText, listener);
        final Window window = autoRefreshUseTipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        autoRefreshUseTipsDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        autoRefreshUseTipsDialog.show();
        return autoRefreshUseTipsDialog;
    }

    /**
     * Blocks outside-tap dismissal only; back-key behaviour is left to ResumeTipsDialog.
     */
    public ResumeTipsDialog showOptionDialog(final Context context, ResumeTipsDialog.ResumeTipsListener listener) {
        final ResumeTipsDialog handleResumeDialog = new ResumeTipsDialog(context, R.style.common_style_dialog, listener);
        final Window window = handleResumeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        handleResumeDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        handleResumeDialog.show();
        return handleResumeDialog;
    }

    /**
     * Same configuration as showOptionDialog, applied to WechatBindTipsDialog and its bind
     * listener.
     */
    public WechatBindTipsDialog showSelectDialog(final Context context, final WechatBindTipsDialog.WechatBindListener listener) {
        final WechatBindTipsDialog publishBottomSheetDialog = new WechatBindTipsDialog(context, R.style.common_style_dialog, listener);
        final Window window = publishBottomSheetDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        publishBottomSheetDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        publishBottomSheetDialog.show();
        return publishBottomSheetDialog;
    }

    /**
     * position is forwarded unchanged alongside the chat listener; an outside tap closes the
     * dialog.
     */
    public ResumeChatDialog showIndexedChoiceDialog(final Context context, final int position, final ResumeChatDialog.ResumeChatListener resumeChatListener) {
        final ResumeChatDialog resumeChatDialog=new ResumeChatDialog(context,R.style.common_style_dialog, position, resumeChatListener);
        final Window window = resumeChatDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        resumeChatDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        resumeChatDialog.show();
        return resumeChatDialog;
    }

    /**
     * Title and icon are applied together after show(), and only when title is non-null and
     * non-empty. With title "" the drawable argument is ignored too, and the dialog keeps what its
     * own layout shows.
     */
    public SelectPublishTypeDialog showNumberInputDialog(Context context, int drawable, String title) {
        SelectPublishTypeDialog qrCodeDialog = new SelectPublishTypeDialog(context, R.style.common_style_dialog);
        final Window window = qrCodeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        qrCodeDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        qrCodeDialog.show();
        if(title != null && !title.equals("")) {
            qrCodeDialog.setBottomTitle(title);
            qrCodeDialog.setTitleIcon(drawable);
        }
        return qrCodeDialog;
    }

    /**
     * Bottom-anchored list dialog. A non-empty title replaces the dialog's title text after
     * show(); null or "" leaves it as the dialog set it.
     */
    public BottomListDialog showBottomTipDialog(Context context, String title) {
        BottomListDialog bottomDialog = new BottomListDialog(context, R.style.common_style_dialog);
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        bottomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomDialog.show();
        if (title != null && !title.equals("")) {
            bottomDialog.setTitleText(title);
        }
        return bottomDialog;
    }

    /**
     * All pack data and the listener go through the constructor, so nothing is set after show().
     */
    public HousePackDialog showHousePackDialog(Context context, HousePackBean packBean, String areaName, String packAreaCode, HousePackDialog.OnConfirmListener listener) {
        HousePackDialog bottomDialog = new HousePackDialog(context, R.style.common_style_dialog, packBean, areaName, packAreaCode, listener);
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        bottomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomDialog.show();
        return bottomDialog;
    }


    /**
     * Like showTwoButtonDialog, neither an outside tap nor back closes it. The trailing varargs
     * params reach TipsDialog as an array, which is empty when none are passed.
     */
    public TipsDialog showMultiFieldDialog(Context context, String message, String msgHighlight, String leftButtonText, String rightButtonText, String selectColor, DialogClickListener listener, String... params) {
        final TipsDialog tipsDialog = new TipsDialog(context, R.style.common_style_dialog, message, msgHighlight, leftButtonText, rightButtonText, selectColor, listener, params);
        final Window window = tipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        tipsDialog.show();
        return tipsDialog;
    }

    /**
     * Same setup as showMultiFieldDialog, with a title argument first and TitleTipsDialog's own
     * listener type.
     */
    public TitleTipsDialog showSevenFieldDialog(Context context, String title, String message, String msgHighlight, String leftButtonText, String rightButtonText, String selectColor, TitleTipsDialog.TitleTipsListener listener, String... params) {
        final TitleTipsDialog tipsDialog = new TitleTipsDialog(context, R.style.common_style_dialog, title, message, msgHighlight, leftButtonText, rightButtonText, selectColor, listener, params);
        final Window window = tipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        tipsDialog.show();
        return tipsDialog;
    }

    /**
     * Skips null dialogs and ones not showing. cancel() fires any cancel listener before
     * dismissing, which dismiss() alone would not.
     */
    public void dismissDialog(final Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * The share dialogs take the request before the theme id in their constructors, unlike most
     * dialogs here. Callers pass only context and request.
     */
    public ShareDialog showShareDialog(final Context context, ShareResultRequest request) {
        final ShareDialog shareDialog = new ShareDialog(context, request, R.style.common_style_dialog);
        final Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        shareDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        shareDialog.show();
        return shareDialog;
    }

    /**
     * Same bottom-anchored, outside-closable setup as showShareDialog, for the poster variant.
     */
    public PosterShareDialog showPosterShareDialog(final Context context, ShareResultRequest request) {
        final PosterShareDialog posterShareDialog = new PosterShareDialog(context, request, R.style.common_style_dialog);
        final Window window = posterShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        posterShareDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        posterShareDialog.show();
        return posterShareDialog;
    }

    /**
     * Same setup again, for the share-result variant built from the same request type.
     */
    public ShareResultDialog showShareResultDialog(final Context context, ShareResultRequest request) {
        final ShareResultDialog shareResultDialog = new ShareResultDialog(context, request, R.style.common_style_dialog);
        final Window window = shareResultDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        shareResultDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        shareResultDialog.show();
        return shareResultDialog;
    }

    /**
     * Argument order swaps on the way in. The method takes the colour then the contents, while
     * BottomPopListDialog's constructor receives the contents then the colour.
     */
    public BottomPopListDialog showListChoiceDialog(final Context context, String mClickColor, String[] mClickContens, BottomPopListDialog.BottomPopListener listener) {
        final BottomPopListDialog bottomListDialog = new BottomPopListDialog(context, R.style.common_style_dialog, mClickContens, mClickColor, listener);
        final Window window = bottomListDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        bottomListDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomListDialog.show();
        return bottomListDialog;
    }

    /**
     * Center-anchored tip with one content string; an outside tap closes it.
     */
    public SafeTipsDialog showSimpleTipDialog(Context context, String content) {
        SafeTipsDialog safeTipsDialog = new SafeTipsDialog(context, R.style.common_style_dialog, content);
        final Window window = safeTipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        safeTipsDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        safeTipsDialog.show();
        return safeTipsDialog;
    }

    /**
     * Needs nothing beyond the context. Outside taps are ignored, and back-key handling is left to
     * the dialog.
     */
    public CarpoolRouterManagerDialog showNoticeDialog(final Context context) {
        final CarpoolRouterManagerDialog carpoolRouterManagerDialog = new CarpoolRouterManagerDialog(context, R.style.common_style_dialog);
        final Window window = carpoolRouterManagerDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        carpoolRouterManagerDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        carpoolRouterManagerDialog.show();
        return carpoolRouterManagerDialog;
    }

    /**
     * Listener-only dialog; an outside tap closes it.
     */
    public CarpoolPushDialog showCarpoolPushDialog(Context context, CarpoolPushDialog.CarpoolPushListener listener) {
        CarpoolPushDialog carpoolPushDialog = new CarpoolPushDialog(context, R.style.common_style_dialog, listener);
        final Window window = carpoolPushDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        carpoolPushDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        carpoolPushDialog.show();
        return carpoolPushDialog;
    }


    /**
     * Outside taps are ignored, so the user has to act through the dialog's own controls or back.
     */
    public CarpoolPushSuccessDialog showConfirmDialog(Context context, CarpoolPushSuccessDialog.SubmitCancelListener listener) {
        CarpoolPushSuccessDialog carpoolPushSuccessDialog = new CarpoolPushSuccessDialog(context, R.style.common_style_dialog, listener);
        final Window window = carpoolPushSuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        carpoolPushSuccessDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        carpoolPushSuccessDialog.show();
        return carpoolPushSuccessDialog;
    }

    /**
     * The three texts are forwarded in order to CarpoolTipsDialog; an outside tap closes it.
     */
    public CarpoolTipsDialog showThreeFieldDialog(Context context, String text1, String text2, String text3, CarpoolTipsDialog.CarpoolTipsListener listener) {
        CarpoolTipsDialog carpoolTipsDialog = new CarpoolTipsDialog(context, R.style.common_style_dialog, text1, text2, text3, listener);
        final Window window = carpoolTipsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        carpoolTipsDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        carpoolTipsDialog.show();
        return carpoolTipsDialog;
    }


    /**
     * Plain bottom dialog with no data; configured the same way as the other bottom-in dialogs.
     */
    public BottomDialog showBottomDialog(Context context) {
        BottomDialog bottomDialog = new BottomDialog(context, R.style.common_style_dialog);
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        bottomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * The ChangeFilterAreaDialog comes back already shown, so its region list is loaded.
     * selectRegionsByCodes and the confirm listener can be applied to the result straight away,
     * before the user taps confirm.
     */
    public ChangeFilterAreaDialog showBottomActionDialog(Context context) {
        ChangeFilterAreaDialog bottomActionDialog = new ChangeFilterAreaDialog(context, R.style.common_style_dialog);
        final Window window = bottomActionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        bottomActionDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomActionDialog.show();
        return bottomActionDialog;
    }

    /**
     * Outside taps are ignored; the phone listener is forwarded to CityTipsDialog unchanged.
     */
    public CityTipsDialog showOptionListDialog(final Context context, final CityTipsDialog.OnPhoneListener mListener) {
        final CityTipsDialog bottomPublishDialog = new CityTipsDialog(context, R.style.common_style_dialog, mListener);
        final Window window = bottomPublishDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), null, null);
        bottomPublishDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        bottomPublishDialog.show();
        return bottomPublishDialog;
    }

    /**
     * Unlike the other bottom dialogs, no window animation is set here. The outside-touch flag is
     * applied after show() and still takes effect on the visible dialog.
     */
    public CameraOrPhotoDialog showBottomNoticeDialog(final Context context) {
        final CameraOrPhotoDialog businessNoticeDialog = new CameraOrPhotoDialog(context, R.style.common_style_dialog);
        final Window window = businessNoticeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        businessNoticeDialog.show();
        businessNoticeDialog.setCanceledOnTouchOutside(true);
        return businessNoticeDialog;
    }


    /**
     * title, content and number are forwarded in that order to EditInsideDialog along with the
     * submit listener.
     */
    public EditInsideDialog showFieldDialog(final Context context, String title, String content, String number, EditInsideDialog.OnPhoneSubmitListener submitListener) {
        final EditInsideDialog setShopPhoneDialog = new EditInsideDialog(context, R.style.common_style_dialog, title, content, number, submitListener);
        final Window window = setShopPhoneDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        setShopPhoneDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        setShopPhoneDialog.show();
        return setShopPhoneDialog;
    }

    /**
     * Same pattern as showBottomNoticeDialog: no window animation, and the outside-touch flag is
     * set after show().
     */
    public EditSaveDialog showBottomChoiceDialog(final Context context, final DialogActionListener actionListener) {
        final EditSaveDialog saveBottomDialog = new EditSaveDialog(context, R.style.common_style_dialog, actionListener);
        final Window window = saveBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        saveBottomDialog.show();
        saveBottomDialog.setCanceledOnTouchOutside(true);
        return saveBottomDialog;
    }

    /**
     * Center-anchored; the delete listener is forwarded unchanged, and an outside tap closes the
     * dialog.
     */
    public ContactDeleteDialog showSwitchDialog(final Context context, ContactDeleteDialog.ContactDeleteListener listener) {
        final ContactDeleteDialog contactDeleteDialog =new ContactDeleteDialog(context, R.style.common_style_dialog, listener);
        final Window window = contactDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        contactDeleteDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        contactDeleteDialog.show();
        return contactDeleteDialog;
    }

    /**
     * The phone string goes to VerifyCodeDialog unchanged; an outside tap closes it.
     */
    public VerifyCodeDialog showInputDialog(final Context context, String phone, VerifyCodeDialog.OnVerifyListener listener) {
        final VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(context, R.style.common_style_dialog, phone, listener);
        final Window window = verifyCodeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        verifyCodeDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        verifyCodeDialog.show();
        return verifyCodeDialog;
    }

    /**
     * Bottom-anchored QrCodeDialog with no data of its own.
     */
    public QrCodeDialog showBottomPickerDialog(final Context context) {
        QrCodeDialog bottomDialog = new QrCodeDialog(context, R.style.common_style_dialog);
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager)context.getSystemService(Context.WINDOW_SERVICE),null,null);
        bottomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Only the context and theme reach the constructor. The listener field, pack list and tips
     * text are set after show(), once the dialog's views exist. The listener is assigned before
     * setPackList, so it is already in place when the list is bound.
     */
    public HousePackDialog2 showFilterDialog(Context context, String title, String msg, List<HousePackBean> list, HousePackDialog2.OnPackSelectListener listener) {
        HousePackDialog2 packDialog = new HousePackDialog2(context, R.style.common_style_dialog);
        final Window window = packDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        packDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        packDialog.show();
        packDialog.onPackSelectListener = listener;
        packDialog.setPackList(list);
        packDialog.bindTipsByType(title, msg);
        return packDialog;
    }

    /**
     * The three texts are forwarded in order. Outside taps are ignored, and back is left to
     * LocalConfirmDialog.
     */
    public LocalConfirmDialog showFourFieldDialog(Context context, String text1, String text2, String text3, LocalConfirmDialog.OnConfirmListener listener) {
        LocalConfirmDialog localConfirmDialog = new LocalConfirmDialog(context, R.style.common_style_dialog, text1, text2, text3, listener);
        final Window window = localConfirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        localConfirmDialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.common_dialogAlphaAnimation);
        localConfirmDialog.show();
        return localConfirmDialog;
    }

    /**
     * The returned CommissionShareDialog has no poster or share listener yet. Set them on the
     * result; its WeChat buttons share even without them.
     */
    public CommissionShareDialog showCommissionShareDialog(final Context context, ShareResultRequest request) {
        final CommissionShareDialog commissionShareDialog = new CommissionShareDialog(context, request, R.style.common_style_dialog);
        final Window window = commissionShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        commissionShareDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        commissionShareDialog.show();
        return commissionShareDialog;
    }

    /**
     * As in showFilterDialog, the listener field and then the pack list are set after show().
     */
    public SelectLocalpPackDialog showHousePackSelectDialog(Context context, List<HousePackBean> list, SelectLocalpPackDialog.OnPackSelectListener listener) {
        SelectLocalpPackDialog packDialog = new SelectLocalpPackDialog(context, R.style.common_style_dialog);
        final Window window = packDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        packDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        packDialog.show();
        packDialog.listener = listener;
        packDialog.setPacks(list);
        return packDialog;
    }

    /**
     * maxLength reaches the dialog twice: once through the constructor and again through
     * setMaxLength after show(). The title is applied only when non-null and non-empty, so a null
     * title leaves the dialog's own title text.
     */
    public NumberInputDialog showActionDialog(Context context, String title, String editText, String tipText, StringResultListener listener, int maxLength) {
        NumberInputDialog actionDialog = new NumberInputDialog(context, R.style.common_style_dialog, editText, tipText, listener, maxLength);
        final Window window = actionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        actionDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        actionDialog.show();
        if(title != null && !title.equals("")){
            actionDialog.setTitleText(title);
        }
        actionDialog.setMaxLength(maxLength);
        return actionDialog;
    }

    /**
     * Identical to showActionDialog, except that flag is also passed to the seven-argument
     * NumberInputDialog constructor.
     */
    public NumberInputDialog showActionDialogWithFlag(Context context, String title, String editText, String tipText, StringResultListener listener, int maxLength, boolean flag) {
        NumberInputDialog actionDialog = new NumberInputDialog(context, R.style.common_style_dialog, editText, tipText, listener, maxLength, flag);
        final Window window = actionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE),null,null);
        actionDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.common_bottominPopAnimation);
        actionDialog.show();
        if(title != null && !title.equals("")){
            actionDialog.setTitleText(title);
        }
        actionDialog.setMaxLength(maxLength);
        return actionDialog;
    }
}
