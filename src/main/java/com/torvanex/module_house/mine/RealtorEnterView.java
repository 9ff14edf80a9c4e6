/*
 * Callbacks from the realtor-entry ViewModel to its screen for loaded details and successful
 * submission.
 */
package com.torvanex.module_house.mine;

import com.torvanex.module_house.bean.RealtorEnterRequest;

public interface RealtorEnterView {
    void showRealtorInfo(RealtorEnterRequest request);

    void onSubmitSuccess(String authState);
}
