/*
 * Points at an item through infoId and carries a type code, such as one of the constants below,
 * plus an addLike flag and an optional target user id.
 */
package com.torvanex.zzjeq.model.request;

public class AddLikeRequest {
    public static final String ADDLIKE_AS_INQUIRE = "05";
    public static final String ADDLIKE_AS_COMMENT = "99";
    public static final String ADDLIKE_AS_LOVE = "08";

    public String infoId;
    public String type;
    public boolean addLike;

    public String targetUserId;

    @Override
    public String toString() {
        return "AddLikeRequest{" +
                "infoId='" + infoId + '\'' +
                ", type='" + type + '\'' +
                ", addLike=" + addLike +
                '}';
    }
}
