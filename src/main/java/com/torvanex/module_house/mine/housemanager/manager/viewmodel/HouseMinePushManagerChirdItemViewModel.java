/*
 * Holds, as public fields, the display text, listing data and button visibility flags for one row
 * of the published-listings list, all filled in by PushManagerListModel.
 */
package com.torvanex.module_house.mine.housemanager.manager.viewmodel;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseMinePushManagerChirdItemViewModel extends BaseCustomViewModel {

    /**
     * A copy of the list's pushType as an int; it chose which isShow flags were set.
     */
    public int type;

    public int releaseState;

    public String name;

    public String title;

    public String typeCode;

    public String region;

    public String space;

    public String subText;

    public String description;

    public int urgent;

    public int refresh;

    public String time;

    public int state;

    /**
     * Set only for type 1 items in states 0, 1, 2, 4 and 5; null otherwise.
     */
    public String stateText;

    public String reason;

    public String imageUrl;

    public String price;

    public boolean isShowSet;

    public boolean isShowOff;

    public boolean isShowUp;

    public boolean isShowReject;

    public boolean isShowDelete;

    public boolean isShowRefresh;

    public boolean isShowUrgent;

    public boolean isShowMore;

    public String baselineId;


}
