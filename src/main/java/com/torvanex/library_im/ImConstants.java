/*
 * Groups this module's shared integer constants in one class.
 */
package com.torvanex.library_im;

public class ImConstants {


    public static final int NONE = 0;

    public static final int MAX_CODE = 68;

    public static final int LIST_SIZE = 20;

}
