/*
 * Renders a conversation of ChatMsg items. getItemType maps each message to a numeric type, and
 * the multi-provider adapter uses that type to choose among the eight providers registered in the
 * constructor. Messages are split by whether their sender equals ImManager's current account,
 * which gives separate own and peer variants for text, image and resume. Tips and time rows are
 * shared by both sides.
 */
package com.torvanex.library_im.chat.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.chat.adapter.item.LeftImageProvider;
import com.torvanex.library_im.chat.adapter.item.LeftResumeProvider;
import com.torvanex.library_im.chat.adapter.item.LeftTextProvider;
import com.torvanex.library_im.chat.adapter.item.RightImageProvider;
import com.torvanex.library_im.chat.adapter.item.RightResumeProvider;
import com.torvanex.library_im.chat.adapter.item.RightTextProvider;
import com.torvanex.library_im.chat.adapter.item.TimeProvider;
import com.torvanex.library_im.chat.adapter.item.TipsProvider;
import com.torvanex.library_im.chatuser.ImManager;

import java.util.List;

/**
 * 对话适配器
 */
public class RvChatListAdapter extends BaseProviderMultiAdapter<ChatMsg> {
    /**
     * Kept as fields so the setters can reach them after registration; the two setters below touch
     * only textProvider.
     */
    private LeftTextProvider textProvider;
    private LeftImageProvider otherTextProvider;
    private LeftResumeProvider otherResumeProvider;

    public RvChatListAdapter(List<ChatMsg> data) {
        super(data);

        textProvider = new LeftTextProvider();
        otherTextProvider = new LeftImageProvider();
        otherResumeProvider = new LeftResumeProvider();

        addItemProvider(new RightTextProvider());
        addItemProvider(textProvider);
        addItemProvider(otherTextProvider);
        addItemProvider(new RightImageProvider());
        addItemProvider(new TipsProvider());
        addItemProvider(otherResumeProvider);
        addItemProvider(new RightResumeProvider());
        addItemProvider(new TimeProvider());

        // Taps on these views go to the adapter's child click listener instead of the item click
        // listener.
        addChildClickViewIds(R.id.img_to_user_message);
        addChildClickViewIds(R.id.img_me_message);
        addChildClickViewIds(R.id.cl_chat_resume);

    }

    /**
     * Stores url on textProvider only. No notify call is made, so rows already on screen keep
     * their old binding until rebound.
     */
    public void setSelfAvatarUrl(String url) {
        textProvider.avatarUrl = url;
        textProvider.avatarUrl = url;
        textProvider.avatarUrl = url;
    }

    /**
     * Also writes only to textProvider, and likewise does not rebind visible rows.
     */
    public void setPeerAvatarUrl(String url) {
        textProvider.lastText = url;
        textProvider.lastText = url;
        textProvider.lastText = url;
    }

    /**
     * TIPS and TIME are checked before the sender, so they get one type each whatever the
     * fromAccount. Own messages map to 100, 103 or 106 and peer messages to 102, 104 or 107. Any
     * other bizType falls back to 102. For example, an own IMAGE gives 103, and an unknown type
     * from either side gives 102. convertHistory never produces TIME, so those rows must be
     * inserted by the caller.
     */
    @Override
    protected int getItemType(List<? extends ChatMsg> data, int position) {
        ChatMsg vessel = data.get(position);
        if (vessel.getBizType().equals("TIPS")) {
            return 105;
        } else if (vessel.getBizType().equals("TIME")) {
            return 108;
        } else if (vessel.getFromAccount().equals(ImManager.getInstance().getAccount())) {
            if (vessel.getBizType().equals("TEXT")) {
                return 100;
            } else if (vessel.getBizType().equals("IMAGE")) {
                return 103;
            } else if (vessel.getBizType().equals("RESUME")) {
                return 106;
            }
        } else {
            if (vessel.getBizType().equals("TEXT")) {
                return 102;
            } else if (vessel.getBizType().equals("IMAGE")) {
                return 104;
            } else if (vessel.getBizType().equals("RESUME")) {
                return 107;
            }
        }
        return 102;
    }
}
