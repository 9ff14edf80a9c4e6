/*
 * Looks up AddressBean rows in the LitePal database by the regionCode, parentCode and isSite
 * columns; each method runs its own queries and shares no state.
 */
package com.torvanex.library_common.data;

import android.text.TextUtils;

import com.torvanex.library_base.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import common.util.log.Logger;

public class AddressRepository {

    /**
     * Returns the first row with this code, or null for an empty code or no match; later rows with
     * the same code are ignored.
     */
    public static AddressBean findByRegionCode(String regionCode){

        if(TextUtils.isEmpty(regionCode)){
            return null;
        }

        List<AddressBean> cityList =  LitePal.where("regionCode=?",regionCode).find(AddressBean.class);

        if(cityList.size() < 1){
            return null;
        }

        return  cityList.get(0);
    }


    /*返回下级区域；没有下级区域时返回该编码对应的区域*/
    public static List<AddressBean> findByParentOrRegionCode(String code){
        List<AddressBean> cityList =  LitePal.where("parentCode=?",code).find(AddressBean.class);
        if(cityList.size()>0){
            return cityList;
        }
            
        // With no child rows, falls back to the rows with this exact code, so a leaf yields
        // itself; the list is empty when neither query matches.
        return LitePal.where("regionCode=?",code).find(AddressBean.class);
        
    }

    public static List<AddressBean> findSubRegions(String regionCode){

        // Only codes ending in "00" are queried: "110101" gives an empty list with no query, while
        // "110100" finds rows whose parentCode is "110100".
        if(TextUtils.isEmpty(regionCode) || !regionCode.endsWith("00")){
            return new ArrayList<>();
        }

        return LitePal.where("parentCode=?",regionCode).find(AddressBean.class);
    }

    public static AddressBean findCityByCode(String regionCode){

        if(TextUtils.isEmpty(regionCode)){
            return null;
        }

        AddressBean cityBean =  null;

        List<AddressBean> cityList =  LitePal.where("regionCode=?",regionCode).find(AddressBean.class);

        if(cityList.size() < 1){
            return null;
        }

        cityBean =   cityList.get(0);
        // A row with isSite "0" is swapped for its parent row, one level only, and null is
        // returned if that parent code is not found.
        if(cityBean.getIsSite().equals("0")){
            List<AddressBean> parentList =  LitePal.where("regionCode=?",cityBean.getParentcode()).find(AddressBean.class);
            if(parentList.size() < 1){
                return null;
            }
            cityBean =   parentList.get(0);
        }
        return  cityBean;
    }

    public static List<AddressBean> findAllSites() {
        Logger.debug("getCityData 开始时间======"+ System.currentTimeMillis());
        List<AddressBean> beans = LitePal.where("isSite=?","1").find(AddressBean.class);
        Logger.debug("getCityData 结束时间======"+ System.currentTimeMillis());
        return beans;
    }
    /**
     * Returns an empty string, not null, for a blank or unknown code.
     */
    public static String getRegionName(String regionCode){
        if(TextUtils.isEmpty(regionCode)){
            return "";
        }

        List<AddressBean> list = LitePal.where("regionCode=?",regionCode).find(AddressBean.class);

        if(list.size() < 1){
            return "";
        }

        return  list.get(0).getRegionname();
    }
}
