/*
 * Loads posts page by page from getSpreadList, filtered by the cached region code and the selected
 * label. It fills display fields on each post before handing the page to the base list model. It
 * also fetches topic labels, keeping a copy in PublishData.topicList, and marquee entries,
 * building each entry's text. Topic and marquee results reach the caller only through the callback
 * interfaces, and failures of these two requests are ignored.
 */
package com.torvanex.module_localp.index.makemoney;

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
import common.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class LocalpChildMakeMoneyModel extends MvvmBaseListModel<LocalpDetailBean> {

    /**
     * Set by selectLabel and sent with every page request; both stay null until a label is chosen.
     */
    private String labelCode;
    private String labelText;

    public void loadTopics(TopicCallback callback) {
        JeqNetworkApi.getService(LocalpService.class).getCategoryLabels()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpPublishTopicBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpPublishTopicBean> result) {
                        if (callback != null) {
                            callback.onTopicsLoaded(result.list);
                        }

                        // The cache is cleared and refilled in place after the callback runs, so
                        // any holder of the existing list object sees the new labels.
                        if (PublishData.topicList != null) {
                            PublishData.topicList.clear();
                        }else {
                            PublishData.topicList = new ArrayList<>();
                        }
                        PublishData.topicList.addAll(result.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void loadMarQuee(MarQueeCallback callback) {
        JeqNetworkApi.getService(LocalpService.class).getHornList()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpIndexMarQueeBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpIndexMarQueeBean> result) {
                        if (callback != null) {
                            // Text is built only when a callback is present. Entries with an empty
                            // nickName keep whatever text they had and are only logged.
                            for (LocalpIndexMarQueeBean bean : result.list) {
                                if (!TextUtils.isEmpty(bean.nickName)) {
                                    // The first character of nickName is replaced by "*", and
                                    // obtainAmount is divided by 100. For nickName "Lily" and
                                    // obtainAmount 250, the text starts with "*ily" and carries
                                    // 250/100 as formatted by divideDecimal.
                                    bean.text = "*" + bean.nickName.substring(1) + "赚了" + FormatUtils.divideDecimal(bean.obtainAmount, "100") + "元佣金";
                                }else {
                                    Logger.debug("---------" + bean.toString());
                                }
                            }

                            callback.onMarQueeLoaded(result.list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * labelCode is stored as given. Only labelText is rewritten, so the 全部 entry sends an empty
     * text filter.
     */
    public void selectLabel(String labelCode,String labelText) {
        this.labelCode = labelCode;
        // The "all" entry means no label filter
        if ("全部".equals(labelText)) {
            this.labelText = "";
        }else {
            this.labelText = labelText;
        }
    }
    @Override
    protected void load() {
        // pageNumber and pageSize come from the base list model; the fixed "2" and the region code
        // from LocationCache go with every page.
        JeqNetworkApi.getService(LocalpService.class).getSpreadList(pageNumber,pageSize,"2", LocationCache.getRequestAdCode(), labelCode, labelText)
                .doOnSubscribe(LocalpChildMakeMoneyModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpDetailBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpDetailBean> result) {
                        onApiLoadSuccess(result.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        onApiLoadFailure(code,msg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String errMsg) {
        // The failure goes to the base model's loadFail, which is where the fragment's error
        // handling is triggered from.
        loadFail(code,errMsg);
    }

    /**
     * Each post gets display fields. listItemText comes from the first type "1" entry. Type "3"
     * entries put their videoImage at the front of itemMediaList, and all other entries append
     * their text. For content types ["2","3","1"], media becomes [("3", videoImage), ("2", text)].
     * commissionAmount is divided by 100 into commissionStr, and refreshTime becomes relative
     * text.
     */
    @Override
    public void onApiLoadSuccess(List<LocalpDetailBean> result) {
        for (LocalpDetailBean bean : result) {
            // itemMediaList is created here when absent so the adds below have a list to write
            // into.
            if (bean.itemMediaList == null) {
                bean.itemMediaList = new ArrayList<>();
            }
            for (LocalpPublishContentBean publishContentBean : bean.contentList) {
                if ("1".equals(publishContentBean.type)) {
                    // Only the first text entry becomes the list text; later ones are skipped.
                    if (bean.listItemText != null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(bean.labelsText)) {
                        // Uses the text of the first text entry. With labelsText "news" and
                        // text "hi" it becomes "#news#hi".
                        bean.listItemText = publishContentBean.text;
                    }else {
                        bean.listItemText = "#" + bean.labelsText + "#" + publishContentBean.text;
                    }
                }else if ("3".equals(publishContentBean.type)) {
                    // Inserting at index 0 puts video thumbnails before other media. With several
                    // type "3" entries, later ones end up ahead of earlier ones.
                    bean.itemMediaList.add(0, new LocalpDetailBean.LocalpListMediaBean(publishContentBean.type,publishContentBean.videoImage));
                }else {
                    bean.itemMediaList.add(new LocalpDetailBean.LocalpListMediaBean(publishContentBean.type,publishContentBean.text));
                }
            }
            bean.commissionStr = FormatUtils.divideAndFormat(bean.commissionAmount,"100");
            bean.itemTimeText = FormatUtils.formatRelativeTime(bean.refreshTime);
        }
        Logger.info("LocalpRecommendList===onApiLoadSuccess==========" + result.size());
        loadSuccess(result);
    }

    /**
     * Implemented by the list fragment; called only after a successful topic request, with the raw
     * unfiltered list.
     */
    public interface TopicCallback {
        public void onTopicsLoaded(List<LocalpPublishTopicBean> bean);
    }

    /**
     * Called only after a successful marquee request, once each entry's text has been built.
     */
    public interface MarQueeCallback {
        public void onMarQueeLoaded(List<LocalpIndexMarQueeBean> bean);
    }
}
