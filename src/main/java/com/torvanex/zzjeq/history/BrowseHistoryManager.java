/*
 * Keeps a local browsing history as IndexItemResponse rows in a LitePal table. saveLookRecord
 * stamps and stores an item, and getTrackList pages the rows back newest first.
 */
package com.torvanex.zzjeq.history;

import android.content.Context;

import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import com.torvanex.app.utils.DateTimeUtils;

public class BrowseHistoryManager {

    private static BrowseHistoryManager instance;

    public static BrowseHistoryManager getInstance() {
        if (instance == null) {
            instance = new BrowseHistoryManager();
        }
        return instance;
    }

    public List<IndexItemResponse> getTrackList(int currentPage, int pageSize){
        c.i.a.a.b("getTrackList========"+currentPage);
        // Pages start at 1: page 2 with a page size of 20 skips 20 rows and returns rows 21–40.
        List<IndexItemResponse> list=LitePal.select()
                .order("lookDateTime desc")
                .limit(pageSize)
                .offset((currentPage-1)*pageSize)
                .find(IndexItemResponse.class);
        return list;
    }

    public BrowseHistoryManager attach(Context context){
        return instance;
    }

    public void saveLookRecord(IndexItemResponse response){
        response.lookTime = DateTimeUtils.getCurrentChineseDate();
        response.lookDateTime=new Date();
        // Updates the row that has this baselineId, or inserts a new one, so reopening an item
        // refreshes its time instead of adding a duplicate.
        boolean success=response.saveOrUpdate("baselineId = ?", response.baselineId);
        c.i.a.a.b("足迹保存成功========"+success);
    }
}
