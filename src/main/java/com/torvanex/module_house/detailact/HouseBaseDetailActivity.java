/*
 * Abstract base for detail screens: it copies routed intent extras into fields in preInit and can
 * build a shared list of map-app dictionary entries for subclasses.
 */
package com.torvanex.module_house.detailact;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.DictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页基类，提供地图应用列表加载等通用功能
 */
public abstract class HouseBaseDetailActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V, VM> {

    protected List<DictBean> dictList; // 地图应用字典列表

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }

    /** 加载地图应用字典列表：高德地图、百度地图、腾讯地图 */
    public void loadMapDictList() {
        // Each call replaces dictList with a new list of three entries in fixed order, each
        // carrying only a display value, so callers read dictList after calling.
        dictList = new ArrayList<>();
        DictBean amapDict = new DictBean();
        amapDict.setDictValue("高德地图");
        DictBean baiduDict = new DictBean();
        baiduDict.setDictValue("百度地图");
        DictBean tencentDict = new DictBean();
        tencentDict.setDictValue("腾讯地图");
        dictList.add(amapDict);
        dictList.add(baiduDict);
        dictList.add(tencentDict);
    }
}
