package com.torvanex.library_im.chatuser;

import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单例: 聊天常用语，按分类和角色缓存，每种组合只向服务器请求一次
 */
public class ChatListCache {
    private static final ChatListCache instance = new ChatListCache();

    private final Map<String, List<String>> words = new HashMap<>();

    private ChatListCache() {
    }

    public static ChatListCache getInstance() {
        return instance;
    }

    /**
     * @param role 1: 发布者本人，2: 对方
     */
    public void queryList(String typeCode, String role, ListCallback callback) {
        String key = typeCode + "_" + role;
        if (words.containsKey(key)) {
            callback.onWordsLoaded(words.get(key));
            return;
        }
        JeqNetworkApi.getService(ImApi.class).getCommonWordsList(typeCode, role)
                .compose(RxUtil.<JeqListBean<String>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<String>>() {
                    @Override
                    public void onSuccess(JeqListBean<String> response) {
                        if (response.list != null) {
                            words.put(key, response.list);
                            callback.onWordsLoaded(response.list);
                        }
                    }
                });
    }

    public interface ListCallback {
        void onWordsLoaded(List<String> texts);
    }
}
