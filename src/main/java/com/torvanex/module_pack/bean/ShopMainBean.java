/*
 * Plain holder of a name and a selected flag, with no behaviour.
 */
package com.torvanex.module_pack.bean;

public class ShopMainBean {
    public boolean isSelect;
    public String name;
}
