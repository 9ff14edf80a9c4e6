/*
 * Four integer version numbers, one each for the merchant, layout, region and dict data.
 */
package com.torvanex.zzjeq.model.response;

public class DictVersionResponse {

    public int merchant;
    public int layout;
    public int region;
    public int dict;
}
