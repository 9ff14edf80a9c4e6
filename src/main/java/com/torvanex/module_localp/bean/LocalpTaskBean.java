package com.torvanex.module_localp.bean;

import java.util.List;

public class LocalpTaskBean {
    public String baselineId;//任务发布baselineId
    public String images; //任务发布的图文详情html
    public String title; //任务发布的标题
    public String commissionAmount;//任务发布的预算赏金
    public String allCommissionText;//任务发布的总金额
    public String content;//任务发布内容
    public String region;
    public String taskHelpText;
    public String getCommissionText;//已领取的
    public List<TaskUserBean> taskDetail; //用户任务
    public String commissionPrice;//赏金
    public String typeCode; //H5模块名称
    /**
     * 0 means valid and 1 means lapsed, so compare with 0 instead of treating nonzero as valid.
     */
    public int isValid;//0有效 1是失效
    public String obtainAmount;

}
