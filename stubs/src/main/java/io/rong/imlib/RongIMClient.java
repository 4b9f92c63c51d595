// Stand-in for the RongCloud IM SDK (io.rong): a local IM client. connect checks the token with standin.im.ImToken,
// the current user's messages live in a JSON file under the app's files dir. Not the library's code.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.im.ImToken;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static Context context;
    private static String userId;
    private static final List<Message> messages = new ArrayList<>();
    private static final List<Runnable> watchers = new ArrayList<>();
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        userId = null;
        messages.clear();
        watchers.clear();
        statusListener = null;
        receiveListener = null;
    }

    /**
     * Checks the token locally through ImToken and loads this user's stored messages from a file,
     * without contacting any server, unlike the SDK's connect, which connects to the RongCloud
     * service; this stub never calls onError.
     */
    public static void connect(String token, ConnectCallback cb) {
        String id = ImToken.userIdOf(token);
        if (id != null) {
            userId = id;
            load();
        }
        post(() -> {
            if (id == null) {
                cb.onTokenIncorrect();
                return;
            }
            if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            cb.onSuccess(id);
        });
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListener = listener; }

    public void logout() {
        userId = null;
        messages.clear();
        changed();
        post(() -> {
            if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        });
    }

    public String getCurrentUserId() { return userId; }

    /** Stores a message made by this user (id assigned) and tells the watchers. */
    public Message sendMessage(Message m) {
        // Ids count up from the last stored message's id, so the first message gets 1. The message
        // is kept only in memory and in the per-user file, whereas the SDK sends it to the server.
        m.setMessageId(messages.isEmpty() ? 1 : messages.get(messages.size() - 1).getMessageId() + 1);
        messages.add(m);
        save();
        changed();
        return m;
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content, ResultCallback<Message> cb) {
        Message m = sendMessage(new Message(type, targetId, senderUserId, content, System.currentTimeMillis()));
        if (receiveListener != null) receiveListener.onReceived(m, 0);
        if (cb != null) cb.onSuccess(m);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        messages.removeIf(m -> m.getConversationType() == type && m.getTargetId().equals(targetId));
        save();
        changed();
        if (cb != null) cb.onSuccess(true);
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback cb) {
        // Only reports success, whereas the SDK deletes the conversation's history on the server
        // up to recordTime.
        if (cb != null) cb.onSuccess();
    }

    /** Text messages of the conversation containing keyword, newest first; count <= 0 = all; beginTime > 0: only older ones. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime, ResultCallback<List<Message>> cb) {
        List<Message> found = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && (count <= 0 || found.size() < count); i--) {
            Message m = messages.get(i);
            if (m.getConversationType() == type && m.getTargetId().equals(targetId) && m.getContent() instanceof TextMessage
                    && ((TextMessage) m.getContent()).getContent().contains(keyword) && (beginTime == 0 || m.getSentTime() < beginTime)) {
                found.add(m);
            }
        }
        cb.onSuccess(found);
    }

    /** One conversation per type + target, from its latest message, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> cb) {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            String key = m.getConversationType() + "/" + m.getTargetId();
            if (!latest.containsKey(key)) latest.put(key, m);
        }
        List<Conversation> list = new ArrayList<>();
        for (Message m : latest.values()) {
            Conversation c = new Conversation();
            c.setConversationType(m.getConversationType());
            c.setTargetId(m.getTargetId());
            c.setLatestMessage(m.getContent());
            c.setSentTime(m.getSentTime());
            list.add(c);
        }
        cb.onSuccess(list);
    }

    /** Adds (on) or removes a Runnable that is run on the main thread whenever the messages change. */
    public void watch(Runnable r, boolean on) {
        if (on) watchers.add(r);
        else watchers.remove(r);
    }

    public void changed() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::changed);
            return;
        }
        for (Runnable r : new ArrayList<>(watchers)) r.run();
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static class Rec {
        int id;
        Conversation.ConversationType type;
        String targetId, senderUserId, text;
        long sentTime;
    }

    private static File file() { return new File(context.getFilesDir(), "rong_" + userId + ".json"); }

    private static void load() {
        messages.clear();
        File f = file();
        if (!f.exists()) return;
        try (Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
            List<Rec> recs = new Gson().fromJson(r, new TypeToken<List<Rec>>() { }.getType());
            for (Rec x : recs) {
                Message m = new Message(x.type, x.targetId, x.senderUserId, TextMessage.obtain(x.text), x.sentTime);
                m.setMessageId(x.id);
                messages.add(m);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void save() {
        if (userId == null) return;
        List<Rec> recs = new ArrayList<>();
        for (Message m : messages) {
            Rec x = new Rec();
            x.id = m.getMessageId();
            x.type = m.getConversationType();
            x.targetId = m.getTargetId();
            x.senderUserId = m.getSenderUserId();
            x.text = ((TextMessage) m.getContent()).getContent();
            x.sentTime = m.getSentTime();
            recs.add(x);
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file()), "UTF-8")) {
            new Gson().toJson(recs, w);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode { UNKNOWN }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
