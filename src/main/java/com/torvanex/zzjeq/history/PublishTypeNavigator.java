/*
 * Opens the right publish screen for a top-level category code. navigatePublish first requires a
 * logged-in user, checked through the BaseActivity held as the stored context. It then either
 * starts a publish activity directly with fixed extras, or loads the category's subtypes from
 * LitePal and shows a list dialog. Tapping a dialog row starts the chosen activity with the
 * selected PublishType and the parent code as extras, then dismisses the dialog. Callers chain
 * getInstance().setContext(ctx) before navigatePublish, and the single instance keeps that context
 * for later calls.
 */
package com.torvanex.zzjeq.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ListWithIconDialog;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.PublishWithLifeServiceActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishWithTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithGongChengCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithHuoCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithKeCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithUsedCarActivity;
import com.torvanex.zzjeq.ui.adapter.SelectItemCenterDialogAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * 根据发布类型弹出类型选择对话框或跳转到对应的发布页面
 */
public class PublishTypeNavigator {
    private static PublishTypeNavigator instance;
    private WeakReference<Context> contextRef;
    /**
     * Reassigned on each navigation or dialog tap, and read only right after it is set.
     */
    private Intent launchIntent;
    /**
     * Holds the last subtype list loaded by navigatePublish. The dialog listeners use the list
     * passed to them as a parameter.
     */
    private List<PublishType> publishTypes;

    public static PublishTypeNavigator getInstance() {
        if (instance == null) {
            instance = new PublishTypeNavigator();
        }
        return instance;
    }

    /**
     * title must not be null. An empty title falls back to the
     * R.string.text_home_select_publish_type text.
     */
    private void showTypeDialog(int imgResId, String title, final String parentType, final List<PublishType> types, final Class targetClass) {
        final Context context = contextRef.get();
        final ListWithIconDialog typeDialog = DialogHelper.getInstance().showInputDialog(context, imgResId, title.equals("")?context.getString(R.string.text_home_select_publish_type):title);
        typeDialog.setAdapter(new SelectItemCenterDialogAdapter(context, types));
        typeDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For "06" the activity is chosen by row position from a fixed list of five
                // classes, so position 1 opens PublishWithGongChengCheActivity. For any other
                // parent code, every row opens targetClass.
                if ("06".equals(parentType)) {
                    List<Class> usedCarClassList = Arrays.asList(PublishWithJiaYongCheActivity.class, PublishWithGongChengCheActivity.class, PublishWithHuoCheActivity.class, PublishWithKeCheActivity.class, PublishWithUsedCarActivity.class);
                    launchIntent = new Intent(context, usedCarClassList.get(position));
                } else {
                    launchIntent = new Intent(context, targetClass);
                }
                // types.get(position) assumes the adapter shows the rows in the same order and
                // count as the list passed in.
                launchIntent.putExtra("publish_type_bean", (Serializable) types.get(position));
                launchIntent.putExtra("publish_parent_type", parentType);
                context.startActivity(launchIntent);
                DialogHelper.getInstance().dismissDialog(typeDialog);
            }
        });
    }

    private void showUsedCarTypeDialog(int imgResId, String title, final String parentType, final List<PublishType> types, final List<Class> targetClasses) {
        final Context context = contextRef.get();
        final ListWithIconDialog typeDialog = DialogHelper.getInstance().showInputDialog(context, imgResId, title.equals("")?context.getString(R.string.text_home_select_publish_type):title);
        typeDialog.setAdapter(new SelectItemCenterDialogAdapter(context, types));
        typeDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes both lists: tapping row 2 opens
                // PublishWithHuoCheActivity with types.get(2). The LitePal query order must line
                // up with the class list, and tapping a sixth subtype row would throw
                // IndexOutOfBoundsException.
                launchIntent = new Intent(context, targetClasses.get(position));
                launchIntent.putExtra("publish_type_bean", (Serializable) types.get(position));
                launchIntent.putExtra("publish_parent_type", parentType);
                context.startActivity(launchIntent);
                DialogHelper.getInstance().dismissDialog(typeDialog);
            }
        });
    }

    public void navigatePublish(String parentCode) {
        final Context context = contextRef.get();
        // The context must be a BaseActivity or the cast throws. When userIsLogin(true) returns
        // false, nothing opens.
        if (!((BaseActivity) context).userIsLogin(true)) return;
        // A null parentCode throws NullPointerException in the string switch. Unknown codes fall
        // to default and do nothing.
        switch (parentCode) {
            case "04"://二手
                publishTypes = LitePal.where("parentCode=?", "04").find(PublishType.class);
                showTypeDialog(R.mipmap.publish_dialog_second_hand_trade_ico, "二手交易", "04", publishTypes, PublishWithUsedActivity.class);
                break;
            case "05"://求购/求租/代办
                // Codes "05" and "11" skip the dialog and open the page directly with a fixed
                // typeCode and parent type.
                launchIntent = new Intent(context, PublishWithInquireActivity.class);
                launchIntent.putExtra("act_title", context.getResources().getString(R.string.text_home_inquire_buy_rent_agency));
                launchIntent.putExtra("typeCode", "0501");
                launchIntent.putExtra("intent_key_dict_name", "inquire_type");
                launchIntent.putExtra("publish_parent_type", "05");
                context.startActivity(launchIntent);
                break;
            case "06"://二手车
                publishTypes = LitePal.where("parentCode=?", "06").find(PublishType.class);
                List<Class> usedCarClassList = Arrays.asList(PublishWithJiaYongCheActivity.class, PublishWithGongChengCheActivity.class, PublishWithHuoCheActivity.class, PublishWithKeCheActivity.class, PublishWithUsedCarActivity.class);
                // With "04" and "07", every row goes to one activity; with used cars, each row
                // goes to its own activity.
                showUsedCarTypeDialog(R.mipmap.publish_dialog_second_hand_car, "二手车", "06", publishTypes, usedCarClassList);
                break;
            case "07"://本地转让
                publishTypes = LitePal.where("parentCode=?", "07").find(PublishType.class);
                showTypeDialog(R.mipmap.publish_dialog_confinement_transfer_ico, "本地转让", "07", publishTypes, PublishWithTransferActivity.class);
                break;
            case "11":
                launchIntent = new Intent(context, PublishWithLifeServiceActivity.class);
                launchIntent.putExtra("act_title", "生活服务");
                launchIntent.putExtra("typeCode", "11");
                launchIntent.putExtra("publish_parent_type", "11");
                context.startActivity(launchIntent);
                break;
            default:
                break;
        }
    }

    public PublishTypeNavigator setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        // Returns the static instance so the call can be chained, as with getInstance.
        return instance;
    }
}
