/*
 * Receives the result type string from each successfully loaded result page.
 */
package com.torvanex.module_house.findhouse;

public interface ResultTypeListener {
    void onResultType(String resultType);
}
