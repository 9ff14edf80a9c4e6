/*
 * Holds one chat message and controls its fastjson form. The five private fields and typeCode are
 * written in the order given by their ordinal values. The public flags, localMedia and
 * toUserAccount are marked serialize=false and stay local to the app. Getters and setters are
 * plain except getMsgId, which assigns an id from IdGenerator on first use.
 */
package com.torvanex.library_im.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.torvanex.library_im.id.IdGenerator;
import com.luck.picture.lib.entity.LocalMedia;

public class Msg {
    @JSONField(ordinal = 1)
    private int version;
    @JSONField(ordinal = 2)
    private String msgId;
    @JSONField(ordinal = 3)
    private String content;
    @JSONField(ordinal = 4)
    private String subId;
    @JSONField(ordinal = 5)
    private String baselineId;


    @JSONField(serialize=false)
    public boolean isError;
    @JSONField(serialize=false)
    public LocalMedia localMedia;
    @JSONField(serialize=false)
    public boolean isUpdate;
    @JSONField(serialize=false)
    public String toUserAccount;

    public String getBaselineId() {
        return baselineId;
    }

    public String getContent() {
        return content;
    }

    // 未设置时生成新的消息 id
    public String getMsgId() {
        // Once assigned, the same id is returned on every later call until setMsgId replaces it,
        // so a message keeps one id.
        if (msgId == null){
            msgId = IdGenerator.nextId();
        }
        return msgId;
    }

    public String getSubId() {
        return subId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getVersion() {
        return version;
    }

    public void setBaselineId(String baselineId) {
        this.baselineId = baselineId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Declared after the methods, but ordinal 6 still places it last in the JSON output.
     */
    @JSONField(ordinal = 6)
    private String typeCode;

    public Msg() {
    }

    public Msg(int version, String msgId, long ts) {
        this.version = version;
        this.msgId = msgId;

    }

}
