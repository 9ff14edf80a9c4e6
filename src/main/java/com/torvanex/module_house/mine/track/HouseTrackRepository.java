/*
 * Stores and pages the user's viewing history of houses in the local LitePal database as
 * HouseNewListBean rows. saveTrack stamps each bean with the current time and inserts or updates
 * it, so a house seen again moves to the top. The query methods read rows back newest first, one
 * page at a time, with currentPage counting from 1. Callers reach the shared instance through
 * getInstance, optionally chained with withContext.
 */
package com.torvanex.module_house.mine.track;

import android.content.Context;

import c.i.a.a;

import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class HouseTrackRepository {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static HouseTrackRepository instance;

    public static HouseTrackRepository getInstance() {
        if (null == instance) {
            instance = new HouseTrackRepository();
        }
        return instance;
    }

    /**获取足迹列表
     * @param currentPage
     * @param pageSize
     * @param condition 类型编码，多个时以逗号分隔
     * */
    public List<HouseNewListBean> queryTracks(final int currentPage, final int pageSize,final String condition){
        //查询数据库进行返回
        a.b("getTrackList======="+"currentPage="+currentPage);
        a.b("getTrackList======="+"typeCode="+condition);
        // Only the first two comma-separated codes are matched; for example "0211,0212" selects
        // rows of either type. condition must not be null.
        if (condition.contains(",")){
            //数组集合
            String[]conditonList=condition.split(",");

            // The offset skips the earlier pages: with currentPage 3 and pageSize 20 it is 40, so
            // rows 41 to 60 come back.
            return LitePal.select()
                    .where("typeCode = ? or typeCode = ?",conditonList[0], conditonList[1])
                    .order("lookDateTime desc")
                    .limit(pageSize) // 每页显示的条数
                    .offset((currentPage-1) * pageSize) // 跳过之前页的记录

                    .find(HouseNewListBean.class);
        }else {
            return LitePal.select()
                    .where("typeCode = ?",condition)
                    .order("lookDateTime desc")
                    .limit(pageSize) // 每页显示的条数
                    .offset((currentPage-1) * pageSize) // 跳过之前页的记录
                    .find(HouseNewListBean.class);
        }

    }

    /**获取足迹列表 仅限新房
     * @param currentPage
     * @param pageSize
     * */
    public List<HouseNewListBean> queryRecentHouses(final int currentPage, final int pageSize){
        //查询数据库进行返回
        a.b("getTrackList========"+currentPage);

        return LitePal.select()
                .where("typeCode = ?","0210")
                .order("lookDateTime desc")
                .limit(pageSize) // 每页显示的条数
                .offset((currentPage-1) * pageSize) // 跳过之前页的记录
                .find(HouseNewListBean.class);
    }

    /**
     * The context is not used; this returns the same instance that getInstance created, so
     * getInstance must have run first or the result is null.
     */
    public HouseTrackRepository withContext(Context mContext) {
        return instance;
    }

    public void saveTrack(HouseNewListBean entity) {
        //储存
        a.b("savaTrackModel=======typeCode="+entity.typeCode);
        // The timestamp is set before saving so that the newest-first ordering of the queries puts
        // this house first.
        entity.lookDateTime = new Date();
        // The update key depends on the type: buildingId for code 0210 and baselineId for 0211 to
        // 0216, so a revisit updates the existing row instead of adding a second one. Any other
        // code is not saved.
        switch (entity.typeCode){
            case "0210":
                a.b("savaTrackModel====是否保存成功======"+entity.saveOrUpdate("buildingId = ?",entity.buildingId));
                break;
            case "0211":
            case "0212":
            case "0213":
            case "0214":
            case "0215":
            case "0216":
                a.b("savaTrackModel====是否保存成功======"+entity.saveOrUpdate("baselineId = ?",entity.baselineId));
                break;
        }

    }


}
