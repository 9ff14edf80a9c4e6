/*
 * Holds one tracking event as a LitePal table row. eventId names the event, and the other public
 * fields carry whatever context the chosen constructor fills; fields it leaves unset stay null or
 * 0. BuriedPointManager.savaBuriedPointEvent adds userId, telephone and eventTime, then saves the
 * row, or, once 20 rows are stored, uploads all rows as a Gson JSON array. Most constructors copy
 * their arguments, but the six-string one fixes the event id and parses its numeric strings.
 */
package com.torvanex.library_common.buriedPoint;

import com.blankj.utilcode.util.RegexUtils;
import com.torvanex.library_base.util.FormatUtils;

import org.litepal.crud.LitePalSupport;

public class BuriedPointBean extends LitePalSupport {

    public String userId;
    public String telephone;
    public String eventId;
    /**
     * Milliseconds from System.currentTimeMillis, set by the manager. A new event arriving less
     * than 800 ms after the last stored row's eventTime is dropped.
     */
    public long eventTime;
    public String typeCode;
    public String title;
    public String infoRegion;
    public String refreshTime;
    public String releaseUserId;
    public String shareWay;
    public String infoTitle;
    public int unitPrice;
    public String adId;
    public String equity;
    public String infoId;
    public int useEquityCount;
    public int dedEquityCount;
    public int dedMemEquityCount;
    public int dedTeamEquityCount;
    public int dedFreeEquityCount;
    public int payAmount;


    public BuriedPointBean() {
    }

    public BuriedPointBean(String eventId) {
        this.eventId = eventId;
    }

    public BuriedPointBean(String eventId, String typeCode, String adId) {
        this.eventId = eventId;
        this.typeCode = typeCode;
        this.adId = adId;
    }

    public BuriedPointBean(String eventId, String typeCode, String equity, String infoId) {
        this.eventId = eventId;
        this.typeCode = typeCode;
        this.equity = equity;
        this.infoId = infoId;
    }

    public BuriedPointBean(String eventId, String infoId, String releaseUserId, String refreshTime, String typeCode, String infoTitle, String shareWay) {
        this.eventId = eventId;
        this.infoId = infoId;
        this.releaseUserId = releaseUserId;
        this.typeCode = typeCode;
        this.refreshTime = refreshTime;
        this.infoTitle = infoTitle;
        this.shareWay = shareWay;
    }

    public BuriedPointBean(String infoRegion, String title, String unitPrice, String useEquityCount, String dedEquityCount,
                           String payAmount) {
        // This literal equals BuriedPointConst.C_RELEASE_SUCCESS_PAY, so this constructor records
        // only that event.
        this.eventId = "c_release_success_pay";
        this.infoRegion = infoRegion;
        this.title = title;
        // Only non-zero integers without leading zeros pass. For example, "15" gives 15 and "-3"
        // gives -3, while "0", "015", "1.5" and "" give 0. A digit string beyond the int range,
        // such as "3000000000", passes the pattern and makes parseInt throw. The next two lines
        // apply the same rule.
        this.unitPrice = RegexUtils.isMatch("^-?[1-9]\\d*$", unitPrice)?Integer.parseInt(unitPrice):0;
        this.useEquityCount =  RegexUtils.isMatch("^-?[1-9]\\d*$", useEquityCount)?Integer.parseInt(useEquityCount):0;
        this.dedEquityCount = RegexUtils.isMatch("^-?[1-9]\\d*$", dedEquityCount)?Integer.parseInt(dedEquityCount):0;
        // Positive amounts in yuan pass, e.g. "12", "12.5" or "0.05", and are recorded in fen. "0"
        // and "0.00" give 0. The string from formatProduct must be a plain integer, or parseInt throws.
        this.payAmount = RegexUtils.isMatch("^[1-9]\\d*(\\.\\d*)?|0\\.\\d*[1-9]\\d*$", payAmount)? Integer.parseInt(FormatUtils.formatProduct(payAmount,"100")):0;

    }

    /**
     * Mind the order: infoId comes before title, and unitPrice arrives as an int, unlike in the
     * six-string constructor.
     */
    public BuriedPointBean(String eventId, String infoId, String title, int unitPrice, String info_region, String typeCode) {
        this.eventId = eventId;
        this.infoRegion = info_region;
        this.title = title;
        this.unitPrice = unitPrice;
        this.infoId = infoId;
        this.typeCode = typeCode;
    }

    public BuriedPointBean(String eventId, String infoId, String title, int unitPrice, String info_region, String typeCode, String equity) {
        this.eventId = eventId;
        this.infoRegion = info_region;
        this.title = title;
        this.unitPrice = unitPrice;
        this.infoId = infoId;
        this.typeCode = typeCode;
        this.equity = equity;
    }
}
