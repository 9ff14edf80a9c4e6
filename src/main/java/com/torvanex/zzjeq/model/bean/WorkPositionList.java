/*
 * Pairs a hot position list with a position search history list.
 */
package com.torvanex.zzjeq.model.bean;

import java.util.List;

public class WorkPositionList {
    public List<WorkSearchLogBean> hotPositionList;
    public List<WorkSearchLogBean> positionHisList;
}
