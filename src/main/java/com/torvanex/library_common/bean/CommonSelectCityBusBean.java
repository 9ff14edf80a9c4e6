/*
 * Carries one AddressBean, which stays null until a caller assigns it.
 */
package com.torvanex.library_common.bean;

import com.torvanex.library_base.bean.AddressBean;

public class CommonSelectCityBusBean {
    public AddressBean addressBean;
}
