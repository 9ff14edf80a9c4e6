/*
 * Static fields shared by every caller in the process; commissionPacket and topicList stay null
 * until assigned and are lost when the process ends.
 */
package com.torvanex.library_common.config;

import com.torvanex.library_common.bean.CommissionPacketList;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;

import java.util.List;

/**
 * Describe: 待发布草稿件的暂存静态数据类
 */
public class PublishData {

    public static String publishTextKey = "intent_key_publish_text";

    public static CommissionPacketList commissionPacket;

    public static List<LocalpPublishTopicBean> topicList;

}
