/*
 * Maps each id from loadUsers' concatMap to a ChatUserEmitter observable subscribed on the io
 * scheduler. Every emitter searches the cached list held here. The manager argument is not kept.
 */
package com.torvanex.library_im.chatuser;

import com.torvanex.library_im.bean.ChatUserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class UserLookupMapper implements Function<String, ObservableSource<ChatUserBean>> {

    final List<ChatUserBean> chatUsers;

    UserLookupMapper(ChatUserManager chatUserCache, List<ChatUserBean> chatUsers) {
        this.chatUsers = chatUsers;
    }

    @Override
    public ObservableSource<ChatUserBean> apply(final String userId) throws Exception {
        return Observable.create(new ChatUserEmitter(this, userId)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
