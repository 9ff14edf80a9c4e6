/*
 * Loads pages of topic posts from the spread-list endpoint, filtered by the topic set through
 * setTopicParams and by the cached location ad code. Each loaded post is prepared for display
 * before the base class receives it: its list text comes from the first text entry, its media list
 * from the other entries, and it gets a formatted commission and a relative time.
 */
package com.torvanex.module_localp.index;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;

import java.util.ArrayList;
import java.util.List;

public class TopicListModel extends MvvmBaseListModel<LocalpDetailBean> {

    /**
     * Both stay null until setTopicParams is called, and load sends whatever they hold at that
     * moment.
     */
    private String topicId,topicText;
    public void setTopicParams(String topicId,String topicText){
        this.topicId = topicId;
        this.topicText = topicText;
    }

    @Override
    protected void load() {
        JeqNetworkApi.getService(LocalpService.class).getSpreadList(pageNumber,pageSize,"", LocationCache.getRequestAdCode(),topicId,topicText)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpDetailBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpDetailBean> list) {
                        // Only the wrapper's inner list reaches onApiLoadSuccess; the wrapper's
                        // other fields are not used.
                        onApiLoadSuccess(list.list);
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        onApiLoadFailure(errCode,message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int errCode, String message) {
        loadFail(errCode, message);
    }

    @Override
    public void onApiLoadSuccess(List<LocalpDetailBean> list) {
        for (LocalpDetailBean bean : list){
            if (bean.itemMediaList == null)
                bean.itemMediaList = new ArrayList<>();
            // Type "3" entries are inserted at the front using their videoImage, and other types
            // besides "1" are appended with their text. Example: types 2(a), 3(v1), 2(b), 3(v2)
            // give the media list v2, v1, a, b.
            for (LocalpPublishContentBean contentBean : bean.contentList){
                // The first type "1" entry sets the list text from its own text, prefixed "#label#"
                // when labels exist; for example, labels "food" and text "hi" give "#food#hi".
                if ("1".equals(contentBean.type)){
                    // Once the text is set, later type "1" entries are skipped; if listItemText is
                    // already non-null before the loop, all of them are skipped. Text entries
                    // never go into the media list.
                    if (bean.listItemText != null)
                        continue;
                    if (TextUtils.isEmpty(bean.labelsText))
                        bean.listItemText = contentBean.text;
                    else
                        bean.listItemText = "#"+ bean.labelsText +"#"+ contentBean.text;
                }else if ("3".equals(contentBean.type))
                    bean.itemMediaList.add(0,new LocalpDetailBean.LocalpListMediaBean(contentBean.type,contentBean.videoImage));
                else
                    bean.itemMediaList.add(new LocalpDetailBean.LocalpListMediaBean(contentBean.type,contentBean.text));
            }
            bean.commissionStr = FormatUtils.divideAndFormat(bean.commissionAmount,"100");
            bean.itemTimeText = FormatUtils.formatRelativeTime(bean.refreshTime);
        }
        // Called only after every bean is prepared, so the list it receives already holds the
        // display fields.
        loadSuccess(list);
    }
}
