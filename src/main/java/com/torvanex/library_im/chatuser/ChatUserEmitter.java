/*
 * Resolves one user id to one ChatUserBean for the per-id stream built by UserLookupMapper. It
 * first searches the cached list held by the mapper. On a miss it queries the IM service for that
 * id, stores the reply with LitePal and emits the first entry. An empty reply or a failed request
 * emits a new ChatUserBean instead of an error.
 */
package com.torvanex.library_im.chatuser;

import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.observer.DefaultObserver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.litepal.LitePal;

class ChatUserEmitter implements ObservableOnSubscribe<ChatUserBean> {
    final String userId;
    final UserLookupMapper mapper;

    ChatUserEmitter(UserLookupMapper mapper, String userId) {
        this.mapper = mapper;
        this.userId = userId;
    }

    @Override
    public void subscribe(final ObservableEmitter<ChatUserBean> emitter) throws Exception {
        ChatUserBean cu = null;
        // The loop does not stop at the first hit, so if the cache holds the same userId twice,
        // the later entry wins. userId must be non-null or equals throws.
        for (ChatUserBean chatUser : mapper.chatUsers) {
            if (userId.equals(chatUser.getUserId())) {
                cu = chatUser;
            }
        }
        if (cu != null) {
            emitter.onNext(cu);
            emitter.onComplete();
        } else {
            JeqNetworkApi.getService(ImApi.class)
                    .getUserNickNameAndImageUrl(userId)
                    .subscribe(new DefaultObserver<JeqListBean<ChatUserBean>>() {
                        @Override
                        public void onSuccess(JeqListBean<ChatUserBean> response) {
                            if (response.list.size() > 0) {
                                LitePal.saveAll(response.list);
                                emitter.onNext(response.list.get(0));
                                emitter.onComplete();
                            } else {
                                // Emitting a new bean rather than signalling an error lets the
                                // concatMap go on to the remaining ids.
                                emitter.onNext(new ChatUserBean());
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                            // Failure is handled like an empty reply: one bean, then completion.
                            emitter.onNext(new ChatUserBean());
                            emitter.onComplete();
                        }
                    });
        }
    }
}
