/*
 * Names a published item and an operation type, where the type takes one of the TYPE_GO constants.
 */
package com.torvanex.zzjeq.model.request;

public class UpdatePublishMsgRequest {


    public String keyId;
    public String moduleCode;
    public String type;
    public String typeCode; //操作的这个值可以为空
    public String baselineId; //操作的这个值可以为空

    /**
     * With three arguments, keyId is copied into baselineId as well, and moduleCode is left null.
     */
    public UpdatePublishMsgRequest(String keyId, String typeCode, String type) {
        this.keyId = keyId;
        this.baselineId = keyId;
        this.typeCode = typeCode;
        this.type = type;
    }

    /**
     * With four arguments, moduleCode comes first and baselineId is left null; the overload is
     * chosen by the argument count alone, because every parameter is a String.
     */
    public UpdatePublishMsgRequest(String moduleCode, String keyId, String typeCode, String type) {
        this.keyId = keyId;
        this.moduleCode = moduleCode;
        this.typeCode = typeCode;
        this.type = type;
    }

    @Override
    public String toString() {
        return "UpdatePublishMsgRequest{" +
                "keyId='" + keyId + '\'' +
                ", moduleCode='" + typeCode + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Values for the type field; each one is a one-character digit string.
     */
    public static final String TYPE_GO_OFF = "1";
    public static final String TYPE_GO_DEL = "2";
    public static final String TYPE_GO_ON = "3";
}
