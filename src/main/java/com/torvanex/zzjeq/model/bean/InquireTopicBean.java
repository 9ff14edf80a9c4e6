/*
 * Pairs a subject value with its id, both strings, exactly as given to the constructor; toString
 * prints both.
 */
package com.torvanex.zzjeq.model.bean;

public class InquireTopicBean {

    public String subjectValue;
    public String subjectId;

    public InquireTopicBean(String subjectValue, String subjectId) {
        this.subjectValue = subjectValue;
        this.subjectId = subjectId;
    }

    @Override
    public String toString() {
        return "InquireTopicBean{" +
                "subjectValue='" + subjectValue + '\'' +
                ", subjectId='" + subjectId + '\'' +
                '}';
    }
}
