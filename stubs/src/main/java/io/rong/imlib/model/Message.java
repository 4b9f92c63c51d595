// Stand-in for the RongCloud IM SDK (io.rong): one stored message. Not the library's code.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;
import io.rong.message.TextMessage;

public class Message implements Parcelable {
    private int messageId;
    private final Conversation.ConversationType conversationType;
    private final String targetId, senderUserId;
    private final MessageContent content;
    private final long sentTime;

    public Message(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content, long sentTime) {
        this.conversationType = type;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public String getTargetId() { return targetId; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getSenderUserId() { return senderUserId; }

    public MessageContent getContent() { return content; }

    public long getSentTime() { return sentTime; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(messageId);
        p.writeString(conversationType == null ? null : conversationType.name());
        p.writeString(targetId);
        p.writeString(senderUserId);
        // Only a TextMessage's text is parceled, and any other content comes back as null, unlike
        // the SDK's Message, which parcels its content object itself.
        p.writeString(content instanceof TextMessage ? ((TextMessage) content).getContent() : null);
        p.writeLong(sentTime);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel p) {
            int id = p.readInt();
            String type = p.readString(), target = p.readString(), sender = p.readString(), text = p.readString();
            Message m = new Message(type == null ? null : Conversation.ConversationType.valueOf(type), target, sender,
                    text == null ? null : TextMessage.obtain(text), p.readLong());
            m.messageId = id;
            return m;
        }

        @Override
        public Message[] newArray(int size) { return new Message[size]; }
    };
}
