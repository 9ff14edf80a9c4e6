/*
 * Holds a total count, a list of task users and the total obtained amount as a string.
 */
package com.torvanex.module_localp.bean;

import java.util.List;

public class DetailTaskInfoBean {
    public int total;//总数
    public List<TaskUserBean> list; //任务用户列表
    public String obtainAmount; //一共赚取佣金
}
