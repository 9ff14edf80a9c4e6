/*
 * Builds and shows the app's dialogs and pickers from one lazily created shared instance. Most
 * methods create a dialog with a theme, place it at the bottom or centre, attach the context's
 * WindowManager, set cancel on outside touch and usually an animation. Some also show it; the rest
 * leave show() to the caller. Address picking keeps state on the instance: loadAddressData fills
 * province, city and district lists from LitePal. showAddressPicker builds a three-column picker
 * over them and rebuilds the lower columns on each selection change, tracking the previous
 * province in lastProvinceIndex. The date and year pickers write the chosen date into a TextView
 * and an optional listener.
 */
package com.torvanex.zzjeq.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.f.b;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.response.CheckUpdateResponse;
import com.torvanex.zzjeq.ui.listener.DateSelectListener;
import com.torvanex.app.utils.ScreenUtils2;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 创建并显示各类 Dialog
 */
public class DialogHelper {

    /**
     * One instance serves every caller, so the address lists and lastProvinceIndex keep their
     * contents between picker showings.
     */
    private static DialogHelper instance;

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }


    /**
     * Dismiss dialog.
     *
     * @param dialog dialog
     */
    public void dismissDialog(Dialog dialog) {
        // Safe to call with null, and does nothing for a dialog that is not showing; cancel() runs
        // any OnCancelListener and then dismisses.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    /**
     * 显示更新对话框
     *
     * @param context
     * @return UpdateDialog
     */
    public UpdateDialog showUpdateDialog(Context context, CheckUpdateResponse itemData) {
        //自定义布局
        UpdateDialog customDialog = new UpdateDialog(context, itemData, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        // The dialog is returned without show(), so the caller must show it.
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Each builder points the dialog window at the WindowManager from the given context; the
        // two null arguments leave the app token and app name unset.
        window.setWindowManager(windowManager, null, null);
        //设置点击外部不关闭
        customDialog.setCanceledOnTouchOutside(false);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);
        return customDialog;
    }

    /**
     * 底部的 弹出键盘框
     *
     * @param context
     * @param title
     * @return NumberKeyboardDialog
     */
    public NumberKeyboardDialog showBottomInputDialog(Context context, String title, String hint, String amount, TextView tv_confirm, int maxNumber) {
        //自定义布局
        NumberKeyboardDialog customDialog = new NumberKeyboardDialog(context, R.style.CustomDialogTheme, hint, amount, tv_confirm, maxNumber);
        //设置布局在底部
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        // Shown before the subtitle and max length are applied, so the dialog's onCreate has
        // already run when these setters are called.
        customDialog.show();
        // A null or empty title leaves the subtitle untouched.
        if (title != null && !title.equals("")) {
            customDialog.setSubtitle(title);
        }

        // maxNumber goes both to the constructor and to setMaxLength.
        customDialog.setMaxLength(maxNumber);

        return customDialog;
    }

    /**
     * 显示简单的居中分享
     *
     * @param context
     * @return ShareDialog
     */
    public ShareDialog showSimpleCenterDialog(Context context) {
        //自定义布局
        ShareDialog customDialog = new ShareDialog(context, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);
        // Returned unshown; the caller calls show().
        return customDialog;
    }


    /**
     * 居中的 确认对话框
     *
     * @param context
     * @param title
     * @return MessageActionDialog
     */
    public MessageActionDialog showConfirmDialog(Context context,
                                                 boolean noClose,
                                                 boolean noCancel,
                                                 String title,
                                                 String info) {
        //自定义布局
        MessageActionDialog customDialog = new MessageActionDialog(
                context,
                noClose,
                noCancel,
                title,
                info,
                R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);

        // Shown here, so the returned dialog is already on screen; noClose and noCancel go
        // straight to the constructor.
        customDialog.show();

        return customDialog;
    }


    /**
     * @param context
     * @return GridFilterDialog
     */
    public GridFilterDialog showBottomSheet(Context context) {
        //自定义布局
        GridFilterDialog customDialog = new GridFilterDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        // Shown before returning; no further setup follows.
        customDialog.show();

        return customDialog;
    }


    public ListWithIconDialog showInputDialog(Context context, int resId, String title) {
        //自定义布局
        ListWithIconDialog customDialog = new ListWithIconDialog(context, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);
        customDialog.show();
        // The icon is applied only together with a non-empty title; otherwise resId is ignored.
        if (title != null && !title.equals("")) {
            customDialog.setTitle(title);
            customDialog.setIconResource(resId);
        }

        return customDialog;
    }

    /**
     * 底部的 提示框
     *
     * @param context
     * @param title
     * @return SelectionListDialog
     */
    public SelectionListDialog showBottomTip(Context context, String title) {
        //自定义布局
        SelectionListDialog customDialog = new SelectionListDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        customDialog.show();
        // The title is applied after show(), and only when it is non-empty.
        if (title != null && !title.equals("")) {
            customDialog.setTitle(title);
        }
        return customDialog;
    }


    /**
     * 弹出框
     *
     * @param ctx      Context
     * @param title    String
     * @param message  String
     * @param okLabel  String
     * @param cancel   String 如果为null则不显示取消按钮
     * @param callback DialogCallback 回调监听
     * @return 对话框
     */
    public AlertDialog showAlertDialog(final Context ctx, final String title, final String message, String okLabel, String cancel, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        // The message is placed into HTML unescaped and shown grey by the font tag, so any markup
        // inside message is rendered too.
        builder.setMessage(Html.fromHtml("<font color=\"#666666\">" + message + "</font>"));
        // With cancelable false, the back key and outside taps do not close it; only the buttons
        // do.
        builder.setCancelable(false);
        // An empty okLabel falls back to 确定; the callback is optional, and the dialog dismisses
        // itself after onConfirm runs.
        builder.setPositiveButton("".equals(okLabel) ? "确定" : okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });
        // A null cancel leaves out the negative button; an empty string gives the label 取消.
        if (cancel != null) {
            builder.setNegativeButton("".equals(cancel) ? "取消" : cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    dialog.dismiss();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Colours are set after show(), because AlertDialog creates its buttons only when it is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ctx.getResources().getColor(R.color.dialog_button_positive));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ctx.getResources().getColor(R.color.dialog_button_negative));

        try {
            Field field = AlertDialog.class.getDeclaredField("mAlert");
            field.setAccessible(true);
            field.get(dialog);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return dialog;
    }


    //数据
    private List<AddressBean> provinces = new ArrayList<>();
    /**
     * Once loaded, each list holds a placeholder at index 0 (全国 for provinces, 不限 for cities and
     * districts), and picker column indices map straight onto these positions.
     */
    private List<AddressBean> cities = new ArrayList<>();
    private List<AddressBean> districts = new ArrayList<>();

    //省市区的选择器
    private b pickerView;

    /***
     * 底部弹框
     *
     * @param context
     * @return OptionsDialog2
     */
    public OptionsDialog2 showBottomPicker(Context context) {
        //自定义布局
        OptionsDialog2 customDialog = new OptionsDialog2(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        // No window animation is set here; the dialog is shown first, then outside-touch cancel is
        // enabled.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.show();
        customDialog.setCanceledOnTouchOutside(true);

        return customDialog;
    }


    /**
     * 底部弹框
     *
     * @param context
     * @return OptionsDialog
     */
    public OptionsDialog showTipDialog(Context context) {
        //自定义布局
        OptionsDialog customDialog = new OptionsDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.show();
        customDialog.setCanceledOnTouchOutside(true);
        // showPhotoOptions is called after show(), once the dialog's onCreate has run.
        customDialog.showPhotoOptions();

        return customDialog;
    }

    /**
     * 底部弹框
     *
     * @param context
     * @return CameraOrPhotoDialog
     */
    public CameraOrPhotoDialog showCenterTipDialog(Context context) {
        //自定义布局
        CameraOrPhotoDialog customDialog = new CameraOrPhotoDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        // Gravity is BOTTOM even though the method name says centre; the dialog is shown without
        // an animation.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.show();
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }


    /**
     * @param context
     * @param title
     * @param content
     * @return AddressPickerDialog
     */
    public AddressPickerDialog showProgressDialog(Context context, String title, String content) {
        //自定义布局
        AddressPickerDialog customDialog = new AddressPickerDialog(context, title, content, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        // title and content go to the constructor; the dialog is placed at the bottom with the pop
        // animation and shown.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        customDialog.show();
        return customDialog;
    }


    /**
     * 底部地址选择器
     *
     * @param context
     * @param label
     * @param listener
     */
    public void showAddressPicker(Context context, String label, OnAddressSelectedListener listener) {

        // On confirm, the address always joins the three column names with hyphens. The code comes
        // from the deepest column not at its placeholder: province 3 with city 0 sends province
        // 3's region code. Index 0 in the first column sends -1 whatever the other columns hold.
        com.bigkoo.pickerview.b.a optionsBuilder = new com.bigkoo.pickerview.b.a(context, (options1, options2, options3, v) -> {
            // All three names are read before the listener check, so the indices must be valid for
            // the current lists even when no listener is given.
            String tx_province = provinces.get(options1).getPickerViewText();
            String tx_city = cities.get(options2).getPickerViewText();
            String tx_district = districts.get(options3).getPickerViewText();
            if (listener != null) {
                String provinceCode = "";
                if (options1 == 0) {
                    provinceCode = "-1";
                } else if (options2 == 0) {
                    provinceCode = provinces.get(options1).getRegioncode();
                } else if (options3 == 0) {
                    provinceCode = cities.get(options2).getRegioncode();
                } else {
                    provinceCode = districts.get(options3).getRegioncode();
                }
                String distrcitCode = districts.get(options3).getRegioncode();
                listener.onAddressSelected(tx_province + "-" + tx_city + "-" + tx_district, provinceCode);
            }
        });
        // On each selection change, rebuilds the city and district lists from LitePal for the new
        // position, then calls pickerView.B with all three lists and E with the chosen indices.
        optionsBuilder.j((options1, options2, options3) -> {
            // Both lower lists are emptied first; with the first column on 全国, cities ends up
            // holding only the 不限 entry added below.
            cities.clear();
            districts.clear();
            c.i.a.a.b("onOptionsSelectChanged======options1========" + options1);
            c.i.a.a.b("onOptionsSelectChanged======options2========" + options2);
            c.i.a.a.b("onOptionsSelectChanged======options3========" + options3);

            // One 不限 bean starts both lists; its region code is never set, which is why the
            // confirm handler treats index 0 separately.
            AddressBean defaultBean = new AddressBean();
            defaultBean.setRegionname("不限");

            if (options1 != 0) {
                cities = LitePal.where("parentCode=?", provinces.get(options1).getRegioncode()).find(AddressBean.class);
            }
            cities.add(0, defaultBean);

            // Districts are loaded only when the province matches the last event and neither
            // province nor city is a placeholder, so a province change leaves just 不限. The ternary
            // uses city 0 when options2 is greater than the city count.
            if (options1 == lastProvinceIndex && options1 != 0 && options2 != 0) {
                districts = LitePal.where("parentCode=?", cities.get(options2 > cities.size() ? 0 : options2).getRegioncode())
                        .find(AddressBean.class);
            }
            districts.add(0, defaultBean);
            pickerView.B(provinces, cities, districts);
            c.i.a.a.b("onOptionsSelectChanged======preOptions1========" + lastProvinceIndex);
            // A new province resets city and district to their first entries; the same province
            // keeps the current positions.
            if (options1 != lastProvinceIndex) {
                pickerView.E(options1, 0, 0);
            } else {
                pickerView.E(options1, options2, options3);
            }
            // Starts at -1, so the first event always counts as a province change; the value
            // carries over to later pickers.
            lastProvinceIndex = options1;
        });
        optionsBuilder.e(false, false, false);
        optionsBuilder.l(0, 0, 0);
        optionsBuilder.o(label);
        optionsBuilder.g(0xff000000);
        optionsBuilder.m(0xfff95b28);
        optionsBuilder.c(0xff888888);
        optionsBuilder.b(true);
        optionsBuilder.n(0xff000000);
        optionsBuilder.d(20);


        // The change handler reads pickerView when an event fires, so it acts on the picker built
        // most recently.
        pickerView = optionsBuilder.a();
        // Uses whatever the lists hold: call loadAddressData first, or they are empty on first use
        // or keep the previous picker's state.
        pickerView.B(provinces, cities, districts);
        pickerView.w();
        // When j() returns a dialog, the view from k() is given full screen width, bottom gravity
        // and zero side margins, and the window gets the slide animation and bottom gravity.
        Dialog mDialog = pickerView.j();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils2.getScreenWidth(),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.k().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

    }

    /**
     * Reloads from LitePal: the level-1 rows as provinces, the cities of the first province, and
     * the districts of that first city, then adds the placeholders. At least one province, and one
     * city under it, must exist or get(0) throws. Returns the shared instance so the call can be
     * chained into showAddressPicker.
     */
    public DialogHelper loadAddressData() {
        provinces.clear();
        cities.clear();
        districts.clear();
        //显示省和第一个城市 第一个区县
        provinces = LitePal.where("level=?", "1").find(AddressBean.class);
        cities = LitePal.where("parentCode=?", provinces.get(0).getRegioncode()).find(AddressBean.class);
        districts = LitePal.where("parentCode=?", cities.get(0).getRegioncode()).find(AddressBean.class);

        AddressBean defaultBean = new AddressBean();
        defaultBean.setRegionname("全国");
        provinces.add(0, defaultBean);

        // A fresh bean keeps the province placeholder as 全国, while cities and districts share a
        // single 不限 bean.
        defaultBean = new AddressBean();
        defaultBean.setRegionname("不限");
        cities.add(0, defaultBean);
        districts.add(0, defaultBean);

        return instance;
    }

    private String formatDate(Date date) {
        // Makes a new formatter on every call, with the default locale and time zone; month and
        // day are zero-padded.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    private String formatYear(Date date) {
        // A four-digit year followed by 年.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
        return simpleDateFormat.format(date);
    }

    /**
     * 底部的 选择日期框(年月日)
     *
     * @param context
     * @param textView
     * @param confirmListener
     * @return 时间选择器
     */
    public com.bigkoo.pickerview.f.c_2 showDatePicker(Context context, TextView textView, DateSelectListener confirmListener) {
        // The same Calendar object becomes endDate, so the range ends at the moment of the call
        // and the initial selection is now.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Month argument 0 is January; the start year is 2000, moved back to 1900 when a listener
        // is given, and set(y, m, d) keeps the current time-of-day fields.
        startDate.set(2000, 0, 1);
        Calendar endDate = selectedDate;

        if (confirmListener != null) {
            startDate.set(1900, 0, 1);
        }


        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(context, new com.bigkoo.pickerview.d.g() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                // textView must be non-null; it gets the yyyy-MM-dd text whether or not there is a
                // listener, and the listener receives the same string.
                textView.setText(formatDate(date));
                if (confirmListener != null) {
                    c.i.a.a.b("dataStr111===" + formatDate(date));
                    confirmListener.onDateSelected(formatDate(date));
                }
            }
        });
        pvTime.g(new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(Date date) {

            }
        });

        pvTime.d(selectedDate);
        //范围
        pvTime.e(startDate, endDate);
        boolean[] type = {true, true, true, false, false, false};
        pvTime.h(type);

        pvTime.b(true);
        pvTime.f(Color.parseColor("#FF2D45"));
        pvTime.c(Color.GRAY);

        com.bigkoo.pickerview.f.c_2 pvTime2 = pvTime.a();
        // Same full-width bottom layout and slide animation as the address picker.
        Dialog mDialog = pvTime2.j();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils2.getScreenWidth(),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime2.k().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

        return pvTime2;
    }


    /**
     * 底部的 选择日期框(年)
     *
     * @param context
     * @param textView
     * @param confirmListener
     * @return 时间选择器
     */
    public com.bigkoo.pickerview.f.c_2 showYearPicker(Context context, TextView textView, DateSelectListener confirmListener) {
        // Same flow as showDatePicker, except the start year drops to 1960 with a listener, the
        // date is written as yyyy年, and only the first of the six type flags is on.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = selectedDate;

        if (confirmListener != null) {
            startDate.set(1960, 0, 1);
        }


        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(context, new com.bigkoo.pickerview.d.g() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                textView.setText(formatYear(date));
                if (confirmListener != null) {
                    c.i.a.a.b("dataStr111===" + formatYear(date));
                    confirmListener.onDateSelected(formatYear(date));
                }
            }
        });
        pvTime.g(new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(Date date) {

            }
        });

        pvTime.d(selectedDate);
        //范围
        pvTime.e(startDate, endDate);
        boolean[] type = {true, false, false, false, false, false};
        pvTime.h(type);

        pvTime.b(true);
        pvTime.f(Color.parseColor("#FF2D45"));
        pvTime.c(Color.GRAY);

        com.bigkoo.pickerview.f.c_2 pvTime2 = pvTime.a();
        Dialog mDialog = pvTime2.j();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils2.getScreenWidth(),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime2.k().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

        return pvTime2;
    }

    /**
     * 底部评论框
     *
     * @param context
     * @param request
     * @return CommentDialog
     */
    public CommentDialog showCommentDialog(Context context, CommentOrReplyRequest request) {
        //自定义布局
        CommentDialog customDialog = new CommentDialog(context, request, R.style.CommentDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        // Uses CommentDialogTheme rather than CustomDialogTheme; shown before it is returned.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        customDialog.show();

        return customDialog;
    }

    /**
     * 底部弹框
     *
     * @param context
     * @return ConfirmDialog
     */
    public ConfirmDialog showBottomUploadDialog(Context context) {
        //自定义布局
        ConfirmDialog customDialog = new ConfirmDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        // Shown without an animation, then outside-touch cancel is enabled.
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.show();
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }

    /**
     * @param context
     * @param price
     * @return AmountInputDialog
     */
    public AmountInputDialog showAmountInputDialog(Context context, String price) {
        //自定义布局
        AmountInputDialog customDialog = new AmountInputDialog(context, price, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        // Returned unshown and without an animation; the caller sets the confirm listener and
        // calls show(), which is when AmountInputDialog wires its views.
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);

        return customDialog;
    }


    /**
     * 底部弹框
     *
     * @param context
     * @return ShopIndustryDialog
     */
    public ShopIndustryDialog showBottomSelectDialog(Context context) {
        //自定义布局
        ShopIndustryDialog customDialog = new ShopIndustryDialog(context, R.style.CustomDialogTheme);
        //设置布局在底部
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        //设置点击外部关闭
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogPopAnimation);
        // Shown before returning, with the pop animation.
        customDialog.show();

        return customDialog;
    }


    /**
     * 居中弹框
     *
     * @param context
     * @return UserCircleDialog
     */
    public UserCircleDialog showNoticeDialog(Context context) {
        //自定义布局
        UserCircleDialog customDialog = new UserCircleDialog(context, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        // Returned unshown; the caller must call show().
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);

        return customDialog;
    }


    /**
     * 支付方式提示
     *
     * @param context
     * @return PaymentMethodDialog
     */
    public PaymentMethodDialog showPaymentDialog(Context context) {
        //自定义布局
        PaymentMethodDialog customDialog = new PaymentMethodDialog(context, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);
        // Shown here, so showPayDetail can be called on the result at once, since
        // PaymentMethodDialog finds its views in onCreate.
        customDialog.show();

        return customDialog;
    }


    /**
     * 居中弹框
     *
     * @param context
     * @return BindDialog
     */
    public BindDialog showConfirmCenterDialog(Context context) {
        //自定义布局
        BindDialog customDialog = new BindDialog(context, R.style.CustomDialogTheme);
        //设置布局居中
        Window window = customDialog.getWindow();
        // Returned unshown; the caller must call show().
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, null);
        customDialog.setCanceledOnTouchOutside(true);
        //设置动画
        window.setWindowAnimations(R.style.DialogBottomAnimation);

        return customDialog;
    }


    /**
     * Province column index seen at the last selection change, or -1 before any; kept on the
     * shared instance, so it carries over between showAddressPicker calls.
     */
    int lastProvinceIndex = -1;


    public interface OnAddressSelectedListener {
        /**
         * address is the three names joined by hyphens; code is the deepest non-placeholder region
         * code, or -1 for 全国.
         */
        void onAddressSelected(String address, String code);
    }


}
