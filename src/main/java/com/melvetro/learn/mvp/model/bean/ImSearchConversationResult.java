/*
 * Bundles a RongIM Conversation with the id, portrait address and title shown for it, so the whole
 * result can pass between screens as one Parcelable. The Conversation goes into the parcel as a
 * nested Parcelable, followed by the three strings. The Parcel constructor reads them back in that
 * order.
 */
package com.melvetro.learn.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

/**
 * The conversation handed to ChatRecordActivity, with its id, portrait and title.
 */
public class ImSearchConversationResult implements Parcelable {
    private Conversation conversation;
    private String id;
    private String portraitUri;
    private String title;

    public ImSearchConversationResult() {
    }

    protected ImSearchConversationResult(Parcel in) {
        // Passing the Conversation class's own loader lets the nested creator be found when
        // unparcelling. A null conversation written by writeParcelable reads back as null.
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        id = in.readString();
        portraitUri = in.readString();
        title = in.readString();
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested object writes itself under the same conditions as this
        // one.
        dest.writeParcelable(conversation, flags);
        dest.writeString(id);
        dest.writeString(portraitUri);
        dest.writeString(title);
    }

    public static final Creator<ImSearchConversationResult> CREATOR = new Creator<ImSearchConversationResult>() {
        @Override
        public ImSearchConversationResult createFromParcel(Parcel in) {
            return new ImSearchConversationResult(in);
        }

        @Override
        public ImSearchConversationResult[] newArray(int size) {
            return new ImSearchConversationResult[size];
        }
    };
}
