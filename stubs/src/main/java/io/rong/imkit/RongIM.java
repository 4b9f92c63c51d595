// Stand-in for the RongCloud IM SDK's kit (io.rong.imkit): user info cache and provider, send listener,
// conversation start; storage and connection are in the local io.rong.imlib.RongIMClient. Not the library's code.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<String, UserInfo> cache = new HashMap<>();
    private static UserInfoProvider provider;
    private static boolean cacheProvided;
    private static OnSendMessageListener sendListener;

    public static void init(Context context) {
        RongIMClient.init(context);
        cache.clear();
        provider = null;
        sendListener = null;
    }

    public static RongIM getInstance() { return INSTANCE; }

    public static void connect(String token, RongIMClient.ConnectCallback cb) { RongIMClient.connect(token, cb); }

    public static void setUserInfoProvider(UserInfoProvider p, boolean isCacheUserInfo) {
        provider = p;
        cacheProvided = isCacheUserInfo;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener l) { RongIMClient.setConnectionStatusListener(l); }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener l) { RongIMClient.setOnReceiveMessageListener(l); }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void setCurrentUserInfo(UserInfo info) { refreshUserInfoCache(info); }

    /**
     * Does nothing in this stub. RongIM attaches the current user's info to each outgoing message
     * when this is set to true.
     */
    public void setMessageAttachedUserInfo(boolean attached) { }

    public void refreshUserInfoCache(UserInfo info) {
        cache.put(info.getUserId(), info);
        RongIMClient.getInstance().changed();
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null) {
            // The provider is called on the calling thread and its answer is used at once. RongIM
            // calls it in the background and shows the user once the info is cached or refreshed.
            info = provider.getUserInfo(userId);
            if (info != null && cacheProvided) cache.put(info.getUserId(), info);
        }
        return info;
    }

    public void setSendMessageListener(OnSendMessageListener l) { sendListener = l; }

    /** Sends a message from the current user (used by ConversationFragment): onSend may replace or cancel (null) it. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message m = new Message(type, targetId, RongIMClient.getInstance().getCurrentUserId(), content, System.currentTimeMillis());
        if (sendListener != null && (m = sendListener.onSend(m)) == null) return;
        RongIMClient.getInstance().sendMessage(m);
        // Reports onSent straight after storing the message, with no error code; the SDK calls it
        // when the send actually finishes.
        if (sendListener != null) sendListener.onSent(m, null);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> cb) {
        RongIMClient.getInstance().clearMessages(type, targetId, cb);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName() + "/conversation/" + type.name().toLowerCase(Locale.ROOT)).buildUpon()
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode code);
    }

    public enum SentMessageErrorCode { UNKNOWN }
}
