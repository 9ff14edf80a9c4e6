/*
 * Wraps a list of PublishType entries under the key content.
 */
package com.torvanex.zzjeq.model.bean;

import java.util.List;

public class PublishTypeBean {
    public List<PublishType> content;
}
