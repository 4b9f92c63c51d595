// Stand-in for the RongCloud IM kit's conversation list (io.rong.imkit): the current user's conversations
// in a ListView built in code; tap opens the conversation. Not the library's code.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment {
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private final Runnable watcher = this::refresh;
    private SimpleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lists every conversation type, with no avatar, unread count or time. The SDK's list
        // shows those, and it takes the types to list from the activity's data URI.
        ListView list = new ListView(getActivity());
        adapter = new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "text"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = conversations.get(position);
            RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(), rows.get(position).get("title"));
        });
        RongIMClient.getInstance().watch(watcher, true);
        refresh();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().watch(watcher, false);
        super.onDestroyView();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                conversations.addAll(list);
                rows.clear();
                for (Conversation c : list) {
                    // Only private chats have a user behind the target id; other targets show their id.
                    UserInfo info = c.getConversationType() == Conversation.ConversationType.PRIVATE ? RongIM.getInstance().getUserInfo(c.getTargetId()) : null;
                    Map<String, String> row = new HashMap<>();
                    row.put("title", info != null && info.getName() != null ? info.getName() : c.getTargetId());
                    // A latest message that is not text shows an empty line here; the SDK shows a
                    // summary for each message type.
                    row.put("text", c.getLatestMessage() instanceof TextMessage ? ((TextMessage) c.getLatestMessage()).getContent() : "");
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
