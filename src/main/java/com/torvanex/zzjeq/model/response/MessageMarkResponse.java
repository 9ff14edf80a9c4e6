/*
 * Holds the corner-mark counts for system notices, shop notices, message comments and activity
 * notices. Each int stays 0 if it is never assigned.
 */
package com.torvanex.zzjeq.model.response;

public class MessageMarkResponse {

    public int systemInformCornerMark;
    public int shopInformCornerMark;
    public int messageCommentCornerMark;
    public int activityNotice;

    /**
     * Prints the four counts on one line for logging.
     */
    @Override
    public String toString() {
        return "MessageMarkResponse{" +
                "systemInformCornerMark=" + systemInformCornerMark +
                ", shopInformCornerMark=" + shopInformCornerMark +
                ", messageCommentCornerMark=" + messageCommentCornerMark +
                ", activityNotice=" + activityNotice +
                '}';
    }
}
