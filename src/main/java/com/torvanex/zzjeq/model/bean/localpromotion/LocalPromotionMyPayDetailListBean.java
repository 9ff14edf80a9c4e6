package com.torvanex.zzjeq.model.bean.localpromotion;

/**
 * Description:交易明细展示
 */
public class LocalPromotionMyPayDetailListBean {

    /**
     * type : 0:购买支付（包括提现）  1：秒抢红包支出  支出记为-0.01  2：拆帖收益  收益记为+0.012
     */

    public String id;
    /**
     * The sign follows type: type 1 gives -0.01 and type 2 gives +0.012.
     */
    public String amount;
    public String type;
    public String subjectName;
    public String remark;
    public String createTime;
}
