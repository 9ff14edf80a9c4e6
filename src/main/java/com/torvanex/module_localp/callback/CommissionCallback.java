/*
 * Callback for a commission template load: one hook when the load starts, one with the loaded
 * CommissionPacketList.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.library_common.bean.CommissionPacketList;

public interface CommissionCallback {
    public void onCommissionLoaded(CommissionPacketList packetList);

    public void onLoadStart();
}
