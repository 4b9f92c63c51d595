// Stand-in for the RongCloud IM SDK (io.rong): a conversation (type + target) and its latest message. Not the library's code.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;
import io.rong.message.TextMessage;

public class Conversation implements Parcelable {
    public enum ConversationType { PRIVATE, GROUP, SYSTEM }

    private ConversationType conversationType;
    private String targetId, conversationTitle;
    private MessageContent latestMessage;
    private long sentTime;

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public ConversationType getConversationType() { return conversationType; }

    public void setConversationType(ConversationType type) { this.conversationType = type; }

    public String getConversationTitle() { return conversationTitle; }

    public MessageContent getLatestMessage() { return latestMessage; }

    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(conversationType == null ? null : conversationType.name());
        p.writeString(targetId);
        p.writeString(conversationTitle);
        // Only a TextMessage's text is parceled, and any other latest-message content is read back
        // as null, unlike the SDK's Conversation, which parcels the content object itself.
        p.writeString(latestMessage instanceof TextMessage ? ((TextMessage) latestMessage).getContent() : null);
        p.writeLong(sentTime);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel p) {
            Conversation c = new Conversation();
            String type = p.readString();
            c.conversationType = type == null ? null : ConversationType.valueOf(type);
            c.targetId = p.readString();
            c.conversationTitle = p.readString();
            String text = p.readString();
            c.latestMessage = text == null ? null : TextMessage.obtain(text);
            c.sentTime = p.readLong();
            return c;
        }

        @Override
        public Conversation[] newArray(int size) { return new Conversation[size]; }
    };
}
