/*
 * Saves draft objects as JSON strings in the default MMKV store under a tag chosen by the caller,
 * and reads them back into a given class. The tag is the only key, so saving twice under one tag
 * keeps only the later draft.
 */
package com.torvanex.library_common.helper;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * 草稿箱数据操作
 */

public class DraftStore<T> {
    private static DraftStore instance;
    MMKV mmkv;
    private DraftStore(){
        mmkv = MMKV.defaultMMKV();
    }

    public static DraftStore<?> getInstance(){
        if (instance == null){
            instance = new DraftStore();
        }
        return instance;
    }

    /**
     * 保存需要发布的数据
     * @param publishDatas 需要发布的数据
     * @param tag 作为保存键
     */
    public void savePublishData(String tag, Object publishDatas) {
        // publishDatas must not be null, because toString is called on it for the log before it is
        // encoded.
        c.i.a.a.b("DraftsHelper.savePublishData===============" + publishDatas.toString());
        mmkv.encode(tag, JSON.toJSONString(publishDatas));
    }

    /**
     * 获取需要发布的数据
     * @param tag 保存时的标识
     * @param clas 数据类型
     * @return 需要发布的数据
     */
    public <E> E getPublishData(String tag, Class<E> clas) {
        E publishData = JSON.parseObject(mmkv.decodeString(tag), clas);
        c.i.a.a.b("DraftsHelper.getPublishData===============JSONObject.parseObject" + publishData);
        return publishData;
    }

    /**
     * 移除发布数据
     */
    public void removePublishData(String tag) {
        mmkv.remove(tag);
    }
}
