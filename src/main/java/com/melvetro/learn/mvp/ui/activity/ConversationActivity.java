/*
 * Builds the chat screen's title bar and settings button from the intent's data URI. initData
 * reads targetId, the conversation type from the last path segment and an optional title. When the
 * title is missing, it falls back to the RongIM user name, or else to the id. The settings button
 * opens the group or the private settings screen and passes the target id and type.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * The chat screen RongIM.startConversation opens with
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. . The embedded
 * ConversationFragment reads the same URI; this screen adds the title and the settings button.
 */
public class ConversationActivity extends AppBaseActivity {

    /**
     * mTargetId and mType are kept in fields so the settings click handler, which runs later, can
     * pass them on.
     */
    private String mTargetId;
    private Conversation.ConversationType mType;

    /**
     * No presenter, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        mTargetId = uri.getQueryParameter("targetId");
        // The last path segment is upper-cased so that, for example, "private" matches PRIVATE,
        // and Locale.US keeps that case mapping independent of the device language. An unknown
        // segment makes valueOf throw IllegalArgumentException.
        mType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        String title = uri.getQueryParameter("title");
        if (TextUtils.isEmpty(title)) {
            // getUserInfo can return null here; in that case, or when the name is empty, the
            // target id becomes the title.
            UserInfo info = RongIM.getInstance().getUserInfo(mTargetId);
            title = info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : mTargetId;
        }
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        findViewById(R.id.chatSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GROUP opens the group settings screen; every other type, including PRIVATE,
                // opens ChatSettingActivity.
                Intent intent = new Intent(ConversationActivity.this, mType == Conversation.ConversationType.GROUP
                        ? GroupChatSettingActivity.class : ChatSettingActivity.class);
                // The receiver reads the keys "TargetId" and "ConversationType". The type travels
                // as an enum, which Java makes Serializable.
                intent.putExtra("TargetId", mTargetId);
                intent.putExtra("ConversationType", mType);
                startActivity(intent);
            }
        });
    }
}
