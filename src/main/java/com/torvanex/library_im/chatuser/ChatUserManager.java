/*
 * Looks up chat user profiles by id, first in the LitePal table of ChatUserBean and otherwise
 * through the IM service's nickname-and-image endpoint, saving service replies to that table.
 * loadUser handles one id. When the table has rows, loadUsers resolves ids one by one through
 * UserLookupMapper and ChatUserEmitter; when the table is empty, it sends a single comma-joined
 * request. Results reach the caller through the two callback interfaces.
 */
package com.torvanex.library_im.chatuser;

import android.text.TextUtils;

import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ChatUserManager {
    private static final ChatUserManager instance = new ChatUserManager();

    private ChatUserManager() {

    }

    public static ChatUserManager getInstance() {
        return instance;
    }

    /**
     * 加载单个用户
     *
     * @param userId   用户Id
     * @param callback 回调
     */
    public void loadUser(String userId, ChatUserCallback callback) {
        // A null or empty id returns without invoking the callback.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        List<ChatUserBean> users = LitePal.where("userId=?", userId).find(ChatUserBean.class);
        // A local hit calls back synchronously on the caller's thread.
        if (users.size() > 0) {
            callback.onUserLoaded(users.get(0));
        } else {
            JeqNetworkApi.getService(ImApi.class)
                    .getUserNickNameAndImageUrl(userId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<JeqListBean<ChatUserBean>>() {
                        @Override
                        public void onSuccess(JeqListBean<ChatUserBean> response) {
                            // An empty reply, like a failed request, leaves the callback uncalled.
                            if (callback != null && response.list.size() > 0) {
                                callback.onUserLoaded(response.list.get(0));
                                LitePal.saveAll(response.list);
                            }
                        }

                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                        }
                    });
        }
    }

    /**
     * 加载多个用户
     *
     * @param userIds  需要加载的用户Id，如果用户Id不存在，返回结果中将不包含该用户信息
     * @param callback 加载结果
     */
    public void loadUsers(final List<String> userIds, final ChatUsersCallback callback) {
        if (userIds == null || userIds.size() < 1) {
            // callback is used without a null check here, so it must be non-null.
            callback.onUsersLoaded(null);
            return;
        }

        final List<ChatUserBean> chatUsers = LitePal.findAll(ChatUserBean.class);
        final List<ChatUserBean> result = new ArrayList<>();
        final List<String> ensureList = new ArrayList<>();
        // With cached rows, ids are resolved in input order, one lookup at a time. Only this
        // snapshot is searched, so rows saved during the stream are not found by later ids.
        if (chatUsers.size() > 0) {
            Observable.fromIterable(userIds)
                    .concatMap(new UserLookupMapper(this, chatUsers))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChatUserBean>() {
                        @Override
                        public void accept(ChatUserBean chatUserBean) throws Exception {
                            // Beans with an empty nickname are dropped, so the result can be
                            // shorter than userIds.
                            if (!TextUtils.isEmpty(chatUserBean.getNickName())) {
                                result.add(chatUserBean);
                            }
                            // counts processed ids so the callback fires once all are done
                            ensureList.add("");
                            // Example: for ids a, b and c, where b's bean has no nickname, the
                            // count reaches 3 on c's item and the callback gets two beans. A
                            // repeated id is counted and added each time.
                            if (ensureList.size() == userIds.size()) {
                                callback.onUsersLoaded(result);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (callback != null) {
                                // An error ends the stream early and hands over what was collected
                                // so far.
                                callback.onUsersLoaded(result);
                            }
                        }
                    });
        } else {
            JeqNetworkApi.getService(ImApi.class)
                    .getUserNickNameAndImageUrl(TextUtils.join(",", userIds))
                    .compose(RxUtil.<JeqListBean<ChatUserBean>>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<JeqListBean<ChatUserBean>>() {
                        @Override
                        public void onSuccess(JeqListBean<ChatUserBean> response) {
                            if (callback != null) {
                                callback.onUsersLoaded(response.list);
                            }
                            LitePal.saveAll(response.list);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            // On failure the callback is never invoked.
                            super.onFail(code, message);
                        }
                    });
        }
    }

    public interface ChatUsersCallback {
        void onUsersLoaded(List<ChatUserBean> users);
    }

    public interface ChatUserCallback {
        void onUserLoaded(ChatUserBean user);
    }
}
