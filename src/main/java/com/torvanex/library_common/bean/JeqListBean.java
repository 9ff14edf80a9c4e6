/*
 * Pairs a total count with a list of T, usable for any item type.
 */
package com.torvanex.library_common.bean;

import java.util.List;

public class JeqListBean<T> {

    public int total;
    public List<T> list;

}
