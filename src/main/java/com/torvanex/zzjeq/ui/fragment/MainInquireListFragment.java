package com.torvanex.zzjeq.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.UserCircleDialog;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.InquirePublishEventbus;
import com.torvanex.zzjeq.model.bean.InquireRefreshEvent;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.adapter.MyMarriageDropMenuAdapter;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.AllInquireListFragment;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.AddressSelectListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MainInquireListFragment extends LazyLoadFragment implements AddressSelectListener {
    @BindView(R.id.viewContentMaskView)
    View viewContentMaskView;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_show_camera_dialog)
    ImageView iv_show_camera_dialog;
    @BindView(R.id.vpBaselistHome)
    ViewPager vpBaselistHome;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rl_title_home)
    RelativeLayout rl_title_home;
    private InquirePagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private PopupWindow regionPopup;
    private MyMarriageDropMenuAdapter dropMenuAdapter;
    private List<AddressBean> regionList;
    private LocationInfoBean currentLocation;
    private LocationInfoBean selectedLocation;
    private AddressBean addressbean= null;
    private UserCircleDialog guideDialog;

    /**
     * 加载地区
     */
    private void loadRegionMenu(String fatherCountyRegionCode) {
        // An empty code falls back to "410100". Otherwise the first four digits plus "00" become
        // the parent code, e.g. "410105" gives "410100". Codes shorter than four characters throw.
        regionList = LitePal.where("parentCode=?", fatherCountyRegionCode.equals("") ? "410100".substring(0, 4) + "00" : fatherCountyRegionCode.substring(0, 4) + "00").find(AddressBean.class);
        AddressBean addressBean = new AddressBean();
        addressBean.setRegionname("全城");
        // Same parent code as the query. It is used for the "全城" entry inserted at index 0.
        String zoneCodeOfregion4length = fatherCountyRegionCode.equals("") ? "410100" : (fatherCountyRegionCode.substring(0, 4) + "00");
        addressBean.setRegioncode(zoneCodeOfregion4length);
        if (addressBean.regionCodeList == null) {
            // A fresh bean may carry no list, so one is created before adding the code.
            addressBean.regionCodeList = new ArrayList<>();
        }
        addressBean.regionCodeList.add(zoneCodeOfregion4length);
        regionList.add(0, addressBean);
        dropMenuAdapter = new MyMarriageDropMenuAdapter(mContext, MainInquireListFragment.this);
        // Each call builds a new adapter and replaces regionPopup. Callers must not keep a
        // reference to the old popup.
        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        regionPopup = new PopupWindow();
        View singleGridView = dropMenuAdapter.createSingleGridView(regionList);
        regionPopup.setContentView(singleGridView);
        regionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        regionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initPagers() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Appends on every call, so calling this twice adds a second page.
        fragments.add(AllInquireListFragment.newInstance(null));

        if (pagerAdapter == null) {
            pagerAdapter = new InquirePagerAdapter(getChildFragmentManager());
        }
        vpBaselistHome.setAdapter(pagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inquirelist;
    }

    @Override
    public void onFirstVisible() {
        iv_show_camera_dialog.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (checkLogin()) {
                    PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("05");
                }
                return true;
            }
        });
    }

    @Override
    public void initView(View view) {
        // Created here, but only shown by showGuideIfNeeded.
        guideDialog = DialogHelper.getInstance().showNoticeDialog(mContext);
        initPagers();
    }

    @Override
    protected void lazyLoad() {
        // Assumes LocationCache returns a location; currentAdCode and district are read without
        // checks.
        currentLocation = LocationCache.getRequestLocation();
        loadRegionMenu(currentLocation.currentAdCode);
        showGuideIfNeeded();
        a.b("刷新列表=================lazyload列表的eventbus" + currentLocation.district);
        tv_location.setText(currentLocation.district);
    }

    @Override
    public void onAddressSelected(int index, AddressBean addressBean) {
        regionPopup.dismiss();
        viewContentMaskView.setVisibility(View.GONE);
        this.addressbean = addressBean;
        a.b("刷新列表=================onAddressSelectDone的eventbus" + currentLocation.district);
        tv_location.setText(addressBean.getRegionname());
        EventBus.getDefault().post(new InquireRefreshEvent(addressBean.getRegioncode()));
    }

    @Override
    @OnClick
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location:
                // Popup and mask are toggled together so the mask never stays without the popup.
                if (regionPopup.isShowing()){
                    regionPopup.dismiss();
                    viewContentMaskView.setVisibility(View.GONE);
                }else {
                    regionPopup.showAsDropDown(rl_title_home);
                    viewContentMaskView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.viewContentMaskView:
                regionPopup.dismiss();
                viewContentMaskView.setVisibility(View.GONE);
                break;
            case R.id.iv_show_camera_dialog:
                if (checkLogin()) {
                    ((MainActivity) getActivity()).showPhotoPicker();
                }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        selectedLocation = LocationCache.getRequestLocation();
        // Needs currentLocation already set by lazyLoad or the location event. If the requested
        // location is unchanged, a district the user picked (addressbean) wins. Otherwise the new
        // location replaces it.
        if (currentLocation.currentAdCode.equals(selectedLocation.currentAdCode)) {
            if (addressbean == null) {
                tv_location.setText(currentLocation.district);
                loadRegionMenu(currentLocation.currentAdCode);
                EventBus.getDefault().post(new InquireRefreshEvent(currentLocation.currentAdCode));
            } else {
                tv_location.setText(addressbean.getRegionname());
                loadRegionMenu(addressbean.getRegioncode());
                EventBus.getDefault().post(new InquireRefreshEvent(addressbean.getRegioncode()));
            }
        } else {
            tv_location.setText(selectedLocation.district);
            loadRegionMenu(selectedLocation.currentAdCode);
            EventBus.getDefault().post(new InquireRefreshEvent(selectedLocation.currentAdCode));
        }
    }

    class InquirePagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public InquirePagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed. The lint check is suppressed because a literal is passed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // Reads the live fragments list, so pages added later show up after
            // notifyDataSetChanged.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(InquirePublishEventbus bus) {
        // Runs off the main thread because delayShowGuide sleeps for 800 ms.
        ThreadUtils.getInstance().execute(()->{
            delayShowGuide();
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LocationInfoBean bus) {
        a.b("刷新列表=================定位地址的eventbus" + bus.district);
        // Only the label is updated. The region menu is rebuilt on the next onResume or lazyLoad.
        this.currentLocation = bus;
        tv_location.setText(currentLocation.district);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(AddressBean bus) {
        // Only events sent from the city chooser are handled.
        if (bus.fromChoseCity) {
            a.b("requestLocationInfo 选择城市列表页点击传递过来的数据====" + bus.toString());
            tv_location.setText(bus.getRegionname());
            loadRegionMenu(bus.getRegioncode());
        }
    }
    
    private void delayShowGuide() {
        try {
            // An interrupt is swallowed, and the guide is then shown without the full delay.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            
        }
        // getActivity() returns null if the fragment detached during the sleep.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showGuideIfNeeded();
            }
        });
    }
    
    private void showGuideIfNeeded() {
        boolean canShow = cache.getAsObject("intent_key_publish_jump")!=null;
        // A stored index of -1 is mapped to page 0.
        int inquireIndex = cache.getAsInt("intent_key_inquire_index") ==-1? 0 : cache.getAsInt("intent_key_inquire_index");
        boolean first = cache.getAsObject("acache_inquire_is_first_time") == null || cache.getAsBoolean("acache_inquire_is_first_time");
        // Shows at most once: the first-time flag is written false right after showing. The
        // publish-jump key must also be present.
        if (canShow && first) {
            guideDialog.show();
            cache.put("acache_inquire_is_first_time", false);
            vpBaselistHome.setCurrentItem(inquireIndex);
        }
    }
    
}
