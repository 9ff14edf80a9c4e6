/*
 * Callback the view model calls after a find-house request is saved successfully.
 */
package com.torvanex.module_house.findhouse;

import com.torvanex.module_house.bean.FindHouseRequest;

public interface FindHouseSubmitListener {
    void submitFindHouse(FindHouseRequest request);
}
