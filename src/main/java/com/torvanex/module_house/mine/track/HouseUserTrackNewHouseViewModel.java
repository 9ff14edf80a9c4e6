package com.torvanex.module_house.mine.track;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored track beans into list item models. A non-empty result, or an empty later page,
 * goes to listener; an empty first page posts EMPTY.
 */
public class HouseUserTrackNewHouseViewModel extends BaseViewModel{

    public TrackListCallback listener;
    //构造方法
    public HouseUserTrackNewHouseViewModel(@NonNull Application application) {
        super(application);
    }

    //transform由model传入的bean对象转化为viewModel
    public void loadItems(List<HouseNewListBean> list, boolean isFirstPage) {
        requestData();//show loading
        //构建数据列表实体
        ArrayList<HouseNewListItemViewModel> items = new ArrayList<>();
        for (HouseNewListBean bean : list) {
            HouseNewListItemViewModel model = new HouseNewListItemViewModel();
            //数据请求实体对象转化为 item的model
            model.baselineId = bean.buildingId;
            model.buildingName = bean.buildingName;//小区名称
            if (!TextUtils.isEmpty(bean.images)){
                //图片
                model.images = bean.images.split(",")[0];
            }
            if (!TextUtils.isEmpty(bean.region)){
                model.regionName = AddressRepository.getRegionName(bean.region);
            }
            //拼接子标题
            List<String> subTextRegion = new ArrayList<>();
            if (!TextUtils.isEmpty(model.regionName)){
                subTextRegion.add(model.regionName);
            }
            if (!TextUtils.isEmpty(bean.spaceText)){
                subTextRegion.add("建筑面积"+bean.spaceText+"m²");
            }
            // Present parts are joined with " | ", e.g. a region and spaceText "89" give "<region>
            // | 建筑面积89m²"; with neither part the subtitle is "".
            model.subText = TextUtils.join(" | ",subTextRegion);
            // The item is added before labels, sell state and price are filled in; those later
            // assignments still land on the same object.
            items.add(model);
            //处理标签数据
            if (!TextUtils.isEmpty(bean.labels)){
                String[] labelList = bean.labels.split(",");
                // At most three labels are shown, e.g. "a,b,c,d" keeps a, b and c.
                if (bean.labels.split(",").length > 3){
                    model.labelList = new String[]{labelList[0],labelList[1],labelList[2]};
                }else {
                    model.labelList = labelList;
                }
            }
            //处理售卖状态 待售 在售 售罄
            switch (bean.sellState){
                // A sellState other than 1, 2 or 3 leaves sellText and both colours unset.
                case 1:
                    model.sellText = "在售";
                    model.sellColor = R.drawable.house_shape_selling_marker_bg;
                    model.sellTextColor = Color.parseColor("#FFFF4F4E");
                    break;
                case 2:
                    model.sellText = "待售";
                    model.sellColor = R.drawable.house_shape_waitsell_marker_bg;
                    model.sellTextColor = Color.parseColor("#FF10C48F");
                    break;
                case 3:
                    model.sellText = "售罄";
                    model.sellColor = R.drawable.house_shape_sellout_marker_bg;
                    model.sellTextColor = Color.parseColor("#FFFABF00");
                    break;
            }
            //处理价格
            String priceUnit = "元/m²";
            // The price is concatenated as stored, e.g. 12000 gives "12000元/m²".
            model.price = bean.price + priceUnit;
            //定义房源类型
            model.propertyType = bean.propertyType;
        }
        // With a null listener, the items are dropped and no status is posted. An empty first page
        // posts EMPTY either way; an empty later page goes to the listener, which ends load-more.
        if (items.size()>0 || !isFirstPage){
            if (listener!=null){
                listener.onItemsLoaded(items);
                //加载成功之后
                onLoadSuccess();
            }
        }else {
            viewStatusLiveData.postValue(ViewStatus.EMPTY);//暂无数据视图
        }

    }

    public interface TrackListCallback {
        void onItemsLoaded(ArrayList<HouseNewListItemViewModel> items);
    }
}
