/*
 * Handles the pack picked in the selection dialog. It records the pack on the fragment, then
 * starts payment for that pack and for the post the observer holds.
 */
package com.torvanex.zzjeq.ui.fragment.LocalPromotion;

import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.SelectLocalpPackDialog;

class HousePackSelectCallback implements SelectLocalpPackDialog.OnPackSelectListener {

    final HousePackObserver observer;

    HousePackSelectCallback(HousePackObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPackSelected(final HousePackBean item) {
        observer.fragment.selectedPack = item;
        observer.fragment.startPayment(item, observer.bean);
    }
}
