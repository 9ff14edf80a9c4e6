/*
 * Two public string fields, a grab status and a reason, with no constructor; both stay null until
 * assigned.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

/**
 * Description:抢的状态
 */
public class LocalPromotionCanGradBean {

    /**
     * 抢的状态  0:不可抢,1:可抢
     */

    public String canGrab;

    public String reason;
}
