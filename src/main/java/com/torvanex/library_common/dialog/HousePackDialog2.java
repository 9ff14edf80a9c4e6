/*
 * Shows a list of purchasable packs, lets the user select one row, and passes that row to
 * onPackSelectListener on submit. onCreate inflates the layout, and initViews finds the views and
 * builds the adapter over packList. setPackList and bindTipsByType both touch those views, so they
 * need the dialog to be created first, for example by show(). Row taps keep one row selected, and
 * submit looks the selection up again in packList.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.adapter.RvHousePackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 套餐支付弹框(房源置顶 加急卡 超级加急卡 刷新卡)
 */
public class HousePackDialog2 extends Dialog {

    /**
     * 选择套餐
     */
    public interface OnPackSelectListener {
        void onPackSelected(HousePackBean bean);
    }

    /**
     * Public and set directly by callers. When it is null, submit still dismisses without
     * reporting the pick.
     */
    public OnPackSelectListener onPackSelectListener;

    private Context context;
    private TextView tv_house_submit;
    private TextView tv_house_cancel;
    private ImageView packIcon;
    private TextView packNameText;
    private TextView packEffectText;
    /**
     * The adapter is built on this list, and setPackList refills it in place rather than replacing
     * it, so notifyDataSetChanged covers the new rows.
     */
    private List<HousePackBean> packList = new ArrayList<>();
    private RvHousePackAdapter adapter;
    private RecyclerView rv_house_pack;


    public HousePackDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void initViews() {
        tv_house_cancel = findViewById(R.id.tv_house_cancel);
        tv_house_submit = findViewById(R.id.tv_house_submit);
        packIcon = findViewById(R.id.imageView8);
        packNameText = findViewById(R.id.textView18);
        packEffectText = findViewById(R.id.textView22);
        rv_house_pack = findViewById(R.id.rv_house_pack);

        adapter = new RvHousePackAdapter(packList);
        rv_house_pack.setAdapter(adapter);

        tv_house_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_house_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every bean and keeps the last one with isSelect true. After row taps only
                // one is marked, but if the list arrives with several marked, the last of them
                // wins.
                HousePackBean selectBean = null;
                for (HousePackBean bean : packList) {
                    if (bean.isSelect) {
                        selectBean = bean;
                    }
                }
                // With nothing selected, a toast asks for a choice and the dialog stays open.
                if (selectBean == null) {
                    ToastUtils.showShort("请选择套餐");
                    return;
                }
                if (onPackSelectListener != null) {
                    onPackSelectListener.onPackSelected(selectBean);
                }
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                           @NonNull View view,
                           int position) {
                // Marks only the tapped position as selected and clears every other row. Tapping
                // position 1 of three rows leaves false, true, false. The field is reached through
                // HousePackDialog2.this because the adapter parameter shadows it.
                for (int i = 0; i < packList.size(); i++) {
                    HousePackBean bean = packList.get(i);
                    if (i == position) {
                        bean.isSelect = true;
                    } else {
                        bean.isSelect = false;
                    }
                }
                HousePackDialog2.this.adapter.notifyDataSetChanged();
            }
        });

    }

    public void setPackList(List<HousePackBean> list) {
        // rv_house_pack is set in initViews, so this must run after onCreate. Null or empty input
        // hides the list and returns without clearing packList, so rows from an earlier call stay
        // in it.
        if (list == null || list.size() < 1) {
            rv_house_pack.setVisibility(View.GONE);
            return;
        }
        rv_house_pack.setVisibility(View.VISIBLE);
        // Writes display fields onto the caller's own beans. Both prices go through
        // FormatUtils.formatQuotient with "100". The original price gets the yuan sign and is
        // marked for display only when it differs from price; otherwise isShowOriginalPrice is
        // left as it was.
        for (HousePackBean bean : list) {
            bean.subText = "也可使用" + bean.priceConch + "e贝支付";
            if (bean.originalPrice != bean.price) {
                bean.isShowOriginalPrice = true;
                bean.showOriginalPrice = "¥" + FormatUtils.formatQuotient(String.valueOf(bean.originalPrice), "100");
            }
            bean.showPrice = FormatUtils.formatQuotient(String.valueOf(bean.price), "100");
        }
        packList.clear();
        packList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void bindTipsByType(String type, String packType) {
        // packType must not be null, since equals is called on it. It is checked branch by branch,
        // and each match sets the name, effect text and icon and then returns. An unmatched
        // packType leaves the views unchanged.
        if (packType.equals("refreshPost")) {
            packNameText.setText("刷新卡");
            packEffectText.setText("效果说明：刷新已发布信息的发布日期，使发布日久的信息回到栏目列表靠前位置，提升曝光量。");
            packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_refresh));
            return;
        }
        if (packType.equals("superUrgentCard")) {
            packNameText.setText("超级急招卡");
            // This effect text is a string resource parsed as HTML through the dialog's context,
            // while every icon is loaded through the application context.
            packEffectText.setText(Html.fromHtml(context.getResources().getString(R.string.pack_buy_super_urgent_top_tips)));
            packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_super_urgent_recruit));
            return;
        }
        if (packType.equals("urgentCard")) {
            // type is read only on this branch and must not be null here. "01", "02" and any other
            // value each pick their own name, text and icon.
            if (type.equals("01")) {
                packNameText.setText("急招卡");
                packEffectText.setText("效果说明：发布职位信息显示“急招标签”并在急招专区展示，提升30%曝光量。");
                packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_urgent_recruit));
            } else if (type.equals("02")) {
                packNameText.setText("加急卡");
                packEffectText.setText("效果说明：发布信息显示“急售/急租标签”且在列表中优先展示，提升30%曝光量。");
                packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_urgent_house));
            } else {
                packNameText.setText("置顶卡");
                packEffectText.setText("效果说明：发布信息显示“置顶标签”且在列表中优先展示，提升50%曝光量。");
                packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_top));
            }
            return;
        }
        if (packType.equals("downloadResume")) {
            packNameText.setText("人才卡");
            packEffectText.setText("效果说明：使用人才卡下载简历，快速找到意向人才，电话联系沟通，节省企业人力成本。");
            packIcon.setImageDrawable(BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_list_person));
            return;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_select_house_pack);
        Window window = getWindow();
        // Full width, with a height that wraps the content. initViews follows setContentView
        // because its lookups need the inflated layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
