/*
 * Wraps a string key with content of any type; since eventContent is a plain Object, a receiver
 * has to check the key before casting the content.
 */
package com.torvanex.zzjeq.model.bean.jobs;

/**
 * Description:招聘模块的EventBus 事件
 * 编码规则,事件类型.操作 ;每次接收新类型事件需要做事件注册和反注册
 *
 * 列如:Freelancing.LIKE , Freelancing.COLLECT
 */
public class JobModuleBusEvent {

    public String eventKey;

    public Object eventContent;

    public JobModuleBusEvent(String eventKey, Object eventContent) {
        this.eventKey = eventKey;
        this.eventContent = eventContent;
    }
}
