/*
 * Compound LinearLayout that inflates a menu with three sections for no-settle, settle and join,
 * shows only the one chosen by setStatus, and forwards taps on its entries to a single public
 * ThirdItemListener. Every constructor calls initViews, which inflates the layout, finds the
 * views, defaults to the no-settle section and wires each entry to a private handler. Several
 * entries share one callback, so the listener cannot tell, for example, the second "my shop" from
 * the third. While listener is null, every tap is ignored.
 */
package com.torvanex.module_house.mine.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

public class HouseMIneThirdItemView extends LinearLayout {

    private TextView secondMyShop, thirdMyShop, realtorEnter;
    private TextView oneTeamSet, secondTeamSet, thirdTeamSet;
    private TextView secondCompanyShop, thirdCompanyShop;
    private TextView secondJobMessage, thirdJobMessage;
    private TextView thirdPeopleManager, thirdShopManager;
    /**
     * The three section containers; after setStatus exactly one of them is visible.
     */
    private LinearLayout settleLayout, joinLayout, noSettleLayout;
    private Context context;

    public HouseMIneThirdItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public HouseMIneThirdItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HouseMIneThirdItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this view, and the
        // findViewById calls below search within it.
        LayoutInflater.from(context).inflate(R.layout.house_view_mine_third, this, true);

        //main menu (no settle)
        noSettleLayout = findViewById(R.id.ll_house_mine_no_settle);
        realtorEnter = findViewById(R.id.tv_house_center_realtor_enter);

        settleLayout = findViewById(R.id.ll_house_mine_settle);
        joinLayout = findViewById(R.id.ll_house_mine_join);

        //默认是未入驻状态
        noSettleLayout.setVisibility(View.VISIBLE);
        settleLayout.setVisibility(View.GONE);
        joinLayout.setVisibility(View.GONE);

        //second menu
        secondMyShop = findViewById(R.id.tv_second_my_shop);
        oneTeamSet = findViewById(R.id.tv_one_team_set);
        secondTeamSet = findViewById(R.id.tv_second_team_set);
        secondCompanyShop = findViewById(R.id.tv_second_company_shop);
        secondJobMessage = findViewById(R.id.tv_second_job_message);

        //third menu
        thirdMyShop = findViewById(R.id.tv_third_my_shop);
        thirdTeamSet = findViewById(R.id.tv_third_team_set);
        thirdCompanyShop = findViewById(R.id.tv_third_company_shop);
        thirdJobMessage = findViewById(R.id.tv_third_job_message);
        thirdPeopleManager = findViewById(R.id.tv_third_people_manager);
        thirdShopManager = findViewById(R.id.tv_third_shop_manager);

        // Each entry's click is routed through a private handler that only checks listener and
        // calls one callback.
        realtorEnter.setOnClickListener(v -> onRealtorEnterClick(v));
        secondMyShop.setOnClickListener(v -> onSecondMyShopClick(v));
        thirdMyShop.setOnClickListener(v -> onThirdMyShopClick(v));
        oneTeamSet.setOnClickListener(v -> onOneTeamSetClick(v));
        secondTeamSet.setOnClickListener(v -> onSecondTeamSetClick(v));
        thirdTeamSet.setOnClickListener(v -> onThirdTeamSetClick(v));
        secondCompanyShop.setOnClickListener(v -> onSecondCompanyShopClick(v));
        thirdCompanyShop.setOnClickListener(v -> onThirdCompanyShopClick(v));
        secondJobMessage.setOnClickListener(v -> onSecondJobMessageClick(v));
        thirdJobMessage.setOnClickListener(v -> onThirdJobMessageClick(v));
        thirdShopManager.setOnClickListener(v -> onThirdShopManagerClick(v));
        thirdPeopleManager.setOnClickListener(v -> onThirdPeopleManagerClick(v));
    }

    //置业顾问入驻
    private void onRealtorEnterClick(View v) {
        // Taps that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onRealtorEnterClick();
        }
    }

    /**
     * Both the second and third "my shop" entries call onShopClick.
     */
    private void onSecondMyShopClick(View v) {
        if (listener != null) {
            listener.onShopClick();
        }
    }

    private void onThirdShopManagerClick(View v) {
        if (listener != null) {
            listener.onShopManagerClick();
        }
    }

    private void onThirdPeopleManagerClick(View v) {
        if (listener != null) {
            listener.onPeopleManagerClick();
        }
    }

    private void onThirdMyShopClick(View v) {
        if (listener != null) {
            listener.onShopClick();
        }
    }

    /**
     * oneTeamSet, secondTeamSet and thirdTeamSet all report onTeamSetClick.
     */
    private void onOneTeamSetClick(View v) {
        if (listener != null) {
            listener.onTeamSetClick();
        }
    }

    //团队设置
    private void onSecondTeamSetClick(View v) {
        if (listener != null) {
            listener.onTeamSetClick();
        }
    }

    private void onThirdTeamSetClick(View v) {
        if (listener != null) {
            listener.onTeamSetClick();
        }
    }

    //平台门店
    private void onSecondCompanyShopClick(View v) {
        if (listener != null) {
            listener.onCompanyShopClick();
        }
    }

    private void onThirdCompanyShopClick(View v) {
        if (listener != null) {
            listener.onCompanyShopClick();
        }
    }

    //工作信息
    private void onSecondJobMessageClick(View v) {
        if (listener != null) {
            listener.onJobMessageClick();
        }
    }

    private void onThirdJobMessageClick(View v) {
        if (listener != null) {
            listener.onJobMessageClick();
        }
    }


    /**
     * Picks the visible section: 0 shows no-settle with oneTeamSet hidden, 3 shows no-settle with
     * oneTeamSet shown, 1 shows join, and any other value, such as 2, shows settle. status is
     * unboxed for the comparison, so null throws NullPointerException.
     */
    public void setStatus(Integer status) {
        if (status == 0) {
            noSettleLayout.setVisibility(View.VISIBLE);
            // oneTeamSet is changed only in the 0 and 3 branches, so the other branches leave it
            // as it was.
            oneTeamSet.setVisibility(View.GONE);

            settleLayout.setVisibility(View.GONE);
            joinLayout.setVisibility(View.GONE);
        } else if (status == 3) {
            noSettleLayout.setVisibility(View.VISIBLE);
            oneTeamSet.setVisibility(View.VISIBLE);

            settleLayout.setVisibility(View.GONE);
            joinLayout.setVisibility(View.GONE);
        } else if (status == 1) {
            noSettleLayout.setVisibility(View.GONE);
            settleLayout.setVisibility(View.GONE);
            joinLayout.setVisibility(View.VISIBLE);
        } else {
            noSettleLayout.setVisibility(View.GONE);
            settleLayout.setVisibility(View.VISIBLE);
            joinLayout.setVisibility(View.GONE);

        }
    }


    /**
     * Public field that the host assigns directly; null means taps do nothing.
     */
    public ThirdItemListener listener;

    /**
     * Callbacks for menu taps; each one is fired only from the handlers above and takes no
     * argument.
     */
    public interface ThirdItemListener {

        void onShopClick();

        void onTeamSetClick();

        void onCompanyShopClick();

        void onJobMessageClick();

        /**
         * Fired only by the realtorEnter entry.
         */
        void onRealtorEnterClick();

        /**
         * Fired only by thirdPeopleManager.
         */
        void onPeopleManagerClick();

        /**
         * Fired only by thirdShopManager.
         */
        void onShopManagerClick();
    }
}
