package com.torvanex.library_base.util;

/**
 * 字符串工具类
 */
public class StringUtils {
    /**
     * 判断一个字符串是不是空字符串
     * @param string 字符串
     * @return true string为空，false string不为空
     */
    public static boolean isEmpty(String string){
        // Only null or zero length counts. A string of spaces is not empty.
        return string == null || string.length() <= 0;
    }

}
