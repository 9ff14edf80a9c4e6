/*
 * Fetches the recommend feed one page at a time, plus topic labels and marquee entries, and turns
 * server fields into display fields before passing them on. load requests the page set by the base
 * class's pageNumber and pageSize and hands results to onApiLoadSuccess or onApiLoadFailure, which
 * prepare the items and forward to loadSuccess or loadFail. Topic and marquee requests are one-off
 * calls that report to a listener only on success; topics are also copied into the shared
 * PublishData cache that the fragment checks first.
 */
package com.torvanex.module_localp.index.recommendlist;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpIndexMarQueeBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;

import java.util.ArrayList;
import java.util.List;

public class LocalpChildRecommendModel extends MvvmBaseListModel<LocalpDetailBean> {
    @Override
    protected void load() {
        // Three query arguments are sent as empty strings and the area code is read from
        // LocationCache, so results depend on the cached location at request time.
        JeqNetworkApi.getService(LocalpService.class)
                .getSpreadList(pageNumber, pageSize, "",
                        LocationCache.getRequestAdCode(),
                        "", "")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpDetailBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpDetailBean> rs) {
                        onApiLoadSuccess(rs.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        onApiLoadFailure(code, msg);
                    }
                });
    }


    public void loadTopicList(TopicListListener listener) {
        JeqNetworkApi.getService(LocalpService.class).getCategoryLabels()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpPublishTopicBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpPublishTopicBean> rs) {
                        if (listener != null) {
                            // The listener gets the response list itself; the cache below receives
                            // the same elements in a separate list, so clearing the cache later
                            // does not empty what was shown.
                            listener.onTopicsLoaded(rs.list);
                        }
                        List<LocalpPublishTopicBean> cacheList = PublishData.topicList;
                        // An existing cache list is cleared and refilled in place rather than
                        // replaced, so any holder of that same list object sees the new topics.
                        if (cacheList != null) {
                            cacheList.clear();
                        } else {
                            PublishData.topicList = new ArrayList<>();
                        }
                        PublishData.topicList.addAll(rs.list);

                    }

                    // A failure calls no listener, so the caller gets no callback and the cache
                    // keeps its previous contents.
                    @Override
                    public void onFail(int code, String msg) {


                    }
                });
    }

    public void loadMarQueeList(MarQueeListener listener) {
        JeqNetworkApi.getService(LocalpService.class)
                .getHornList()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpIndexMarQueeBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpIndexMarQueeBean> rs) {
                        // With a null listener the entries are neither formatted nor delivered.
                        if (listener != null) {
                            for (LocalpIndexMarQueeBean bean : rs.list) {
                                if (!TextUtils.isEmpty(bean.nickName)) {
                                    // Replaces the first character with an asterisk, e.g. "ab"
                                    // becomes "*b"; a one-character name becomes just "*".
                                    bean.nickName = "*" + bean.nickName.substring(1);
                                } else {
                                    c.i.a.a.d("跑----------" + bean.toString());
                                    // Null or empty names become "", so the text below then starts
                                    // directly with the fixed phrase.
                                    bean.nickName = "";
                                }
                                // obtainAmount is passed to FormatUtils.divideDecimal with divisor
                                // "100", and the result is placed between fixed phrases; each bean
                                // is changed in place before the list is delivered.
                                bean.text = bean.nickName + "赚了" + FormatUtils.divideDecimal(bean.obtainAmount, "100") + "元佣金";
                            }
                            listener.onMarQueeLoaded(rs.list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Implemented by the fragment to receive topic labels after a successful fetch.
     */
    public interface TopicListListener {
        void onTopicsLoaded(List<LocalpPublishTopicBean> rsList);
    }

    /**
     * Receives marquee entries after their nickName and text fields have been rewritten.
     */
    public interface MarQueeListener {
        void onMarQueeLoaded(List<LocalpIndexMarQueeBean> list);
    }


    @Override
    public void onApiLoadSuccess(List<LocalpDetailBean> newData) {
        for (LocalpDetailBean bean : newData) {
            // Items without a media list get an empty one so the adds below never hit null;
            // contentList, by contrast, is iterated unchecked and must not be null.
            if (bean.itemMediaList == null)
                bean.itemMediaList = new ArrayList<>();
            for (LocalpPublishContentBean contentBean : bean.contentList) {
                // The first type "1" entry sets the text from its own text, optionally wrapped as
                // "#label#text"; later ones are skipped. Type "3" goes to the front of the media
                // list using its videoImage. Any other type is appended with its text.
                if ("1".equals(contentBean.type)) {
                    // If listItemText is already set when the item arrives, every type 1 entry is
                    // skipped. Example: labelsText "news" with entries type 1 "hi", type 2 "x.jpg"
                    // and type 3 with videoImage "v.jpg" gives listItemText "#news#hi" and a media
                    // list of "v.jpg" then "x.jpg".
                    if (bean.listItemText != null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(bean.labelsText)) {
                        bean.listItemText = contentBean.text;
                    } else {
                        bean.listItemText = "#" + bean.labelsText + "#" + contentBean.text;
                    }
                } else if ("3".equals(contentBean.type)) {
                    bean.itemMediaList.add(0, new LocalpDetailBean.LocalpListMediaBean(contentBean.type, contentBean.videoImage));
                } else {
                    bean.itemMediaList.add(new LocalpDetailBean.LocalpListMediaBean(contentBean.type, contentBean.text));
                }
            }
            // commissionAmount is passed with divisor "100" to FormatUtils.divideAndFormat and
            // refreshTime is turned into relative time text, so both display fields are recomputed
            // every time an item passes through here.
            bean.commissionStr = FormatUtils.divideAndFormat(bean.commissionAmount, "100");
            bean.itemTimeText = FormatUtils.formatRelativeTime(bean.refreshTime);
        }
        c.i.a.a.b("LocalpRecommendList===onApiLoadSuccess==========" + newData.size());

        // The items are changed in place, so the list given to loadSuccess is the same list object
        // the response held.
        loadSuccess(newData);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        // Failures skip item preparation and go straight to the base class's failure handling.
        loadFail(code, msg);
    }

}
