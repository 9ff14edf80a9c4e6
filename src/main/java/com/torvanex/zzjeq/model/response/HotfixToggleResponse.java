/*
 * One named switch, element, with its id and the boolean elementValue.
 */
package com.torvanex.zzjeq.model.response;

public class HotfixToggleResponse {

    public String element;
    public int id;
    public boolean elementValue;
}
