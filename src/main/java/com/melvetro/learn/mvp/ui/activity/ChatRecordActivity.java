/*
 * initData reads a search term and an ImSearchConversationResult from the intent, sets the title
 * from the result, and asks RongIMClient to search that conversation. Both the success callback
 * and the error callback hand off to showRecords. showRecords builds one row per text message and
 * either fills the list or shows the no-results view.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.mvp.model.bean.ImSearchConversationResult;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The text messages of one conversation that contain the extra "filterString" ("" = all), shown as
 * "sender: text".
 */
public class ChatRecordActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.ac_tv_seal_search_more_info_title)
    TextView mTitleTextView;
    @BindView(R.id.ac_lv_more_info_list_detail_info)
    ListView mChattingRecordsListView;
    @BindView(R.id.ac_tv_search_no_results)
    TextView mSearchNoResultsTextView;

    /**
     * No presenter, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button closes the screen; every other title-bar action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The extra may be absent, in which case null is turned into "" before the search call
        // below.
        String filter = getIntent().getStringExtra("filterString");
        // The result extra must be present, because it is dereferenced without a check for the
        // title and the conversation.
        ImSearchConversationResult result = getIntent().getParcelableExtra("searchConversationResult");
        // The id is shown when the title is null or empty.
        mTitleTextView.setText(TextUtils.isEmpty(result.getTitle()) ? result.getId() : result.getTitle());
        Conversation conversation = result.getConversation();
        // Both outcomes go to showRecords, so a failed search ends in the no-results view rather
        // than a blank list.
        RongIMClient.getInstance().searchMessages(conversation.getConversationType(), conversation.getTargetId(),
                filter == null ? "" : filter, 0, 0, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        showRecords(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        showRecords(null);
                    }
                });
    }

    /**
     * A null list, which is what the error path passes, yields no rows. Otherwise only TextMessage
     * content becomes a row, and every other content type is skipped.
     */
    private void showRecords(List<Message> messages) {
        List<String> rows = new ArrayList<>();
        if (messages != null) {
            for (Message message : messages) {
                if (message.getContent() instanceof TextMessage) {
                    UserInfo info = RongIM.getInstance().getUserInfo(message.getSenderUserId());
                    // When RongIM has no user info, or the name in it is empty, the raw sender id
                    // is used instead. For example, a sender "u123" with no name gives the row
                    // "u123: hello".
                    String name = info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : message.getSenderUserId();
                    rows.add(name + ": " + ((TextMessage) message.getContent()).getContent());
                }
            }
        }
        // Only the empty case changes visibility. The non-empty branch relies on the initial
        // visibility of both views.
        if (rows.isEmpty()) {
            mChattingRecordsListView.setVisibility(View.GONE);
            mSearchNoResultsTextView.setVisibility(View.VISIBLE);
        } else {
            // simple_list_item_1 shows each string as a single line of text.
            mChattingRecordsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        }
    }
}
