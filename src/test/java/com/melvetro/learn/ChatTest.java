/*
 * Drives the chat screens end to end on top of the test server: the main screen connects the IM
 * client, a conversation is opened through RongIM, and the flow moves from its 设置 button to the
 * private or group settings screens and the chat records. Screens are reached by reading the
 * intent each step started, via next(), and building that activity from it. Message counts are
 * read back from the IM client before and after the records are cleared.
 */
package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static io.rong.imlib.model.Conversation.ConversationType.GROUP;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.ui.activity.ChatRecordActivity;
import com.melvetro.learn.mvp.ui.activity.ChatSettingActivity;
import com.melvetro.learn.mvp.ui.activity.ConversationActivity;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.ImSearchConversationResult;
import com.melvetro.learn.mvp.ui.activity.GroupChatSettingActivity;
import com.melvetro.learn.mvp.ui.activity.GroupNumberActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat, its settings, the group chat settings and the chat records. */
public class ChatTest extends AppTestBase {
    /**
     * The decor view of the screen last opened through open(); findText searches from here.
     */
    private View root;

    /** The running main screen, its user's IM connected; the conversation gets a message from sender. */
    private void connected(ConversationType type, String id, String sender) {
        // Building the main screen first lets the app's own start-up code run before the IM
        // connection.
        Robolectric.buildActivity(MainActivity.class).setup();
        User.getInstance().connect(app(), User.getInstance().getRongToken());
        // The user info for the logged-in user appearing marks the connection as done and the user
        // provider as answering.
        waitUntil(() -> RongIM.getInstance().getUserInfo(User.getInstance().getStudId()) != null);
        if (sender != null) {
            // Gives the conversation one incoming message, so count() reads 1 before clearing and
            // the records screen has a line to show.
            RongIMClient.getInstance().insertIncomingMessage(type, id, sender, TextMessage.obtain("明天交作业"), null);
        }
        // Drops the activities the main screen started, so the next next() returns only what the
        // test itself triggers.
        shadowOf(app()).clearNextStartedActivities();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        root = a.getWindow().getDecorView();
        return a;
    }

    private Intent next() {
        // Idles the looper first, because some starts are posted rather than made at once.
        shadowOf(getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the chat RongIM.startConversation starts and taps 设置. */
    private Intent settings(ConversationType type, String id, String title) {
        // startConversation only records an intent; the screen is built from it on the next line.
        RongIM.getInstance().startConversation(app(), type, id, title);
        open(ConversationActivity.class, next());
        assertNotNull(findText(root, title));
        findText(root, "设置").performClick();
        Intent intent = next();
        // The settings screen learns its conversation only from these two extras.
        assertEquals(id, intent.getStringExtra("TargetId"));
        assertEquals(type, intent.getSerializableExtra("ConversationType"));
        return intent;
    }

    private static int count(ConversationType type, String id) {
        // A one-element array lets the anonymous callback write the result. -1 is left if onError
        // fires or if the callback has not run by the time count returns, so an assertion of 1 or
        // 0 also checks that it ran synchronously.
        int[] n = {-1};
        RongIMClient.getInstance().searchMessages(type, id, "", 0, 0, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                n[0] = messages.size();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return n[0];
    }

    private void clear(View clearRow) {
        clearRow.performClick();
        // Clearing needs the confirm dialog's 确定; the toast proves the clear went through.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatSendsTextAndOpensSettings() {
        teacher();
        connected(PRIVATE, "s1002", null);
        RongIM.getInstance().startConversation(app(), PRIVATE, "s1002", "张同学");
        ConversationActivity chat = open(ConversationActivity.class, next());
        // The input bar is taken as the conversation fragment's second child and the EditText as
        // its first child, so this depends on the fragment's layout.
        ViewGroup input = (ViewGroup) ((ViewGroup) chat.getSupportFragmentManager()
                .findFragmentById(R.id.conversation).getView()).getChildAt(1);
        ((EditText) input.getChildAt(0)).setText("你好");
        findText(root, "发送").performClick();
        // A sent line is shown prefixed with the sender's name, here the teacher's.
        waitUntil(() -> findText(root, "王老师: 你好") != null);
        // the send listener set after connecting asks the server who the teacher wrote to
        waitUntil(() -> RongIM.getInstance().getUserInfo("s1002") != null);
        assertEquals("张同学", RongIM.getInstance().getUserInfo("s1002").getName());
        // s1003 was never written to, so it is never looked up; only the recipient was fetched.
        assertNull(RongIM.getInstance().getUserInfo("s1003"));
        // A private chat's 设置 opens ChatSettingActivity and a group's opens
        // GroupChatSettingActivity.
        assertEquals(ChatSettingActivity.class.getName(), settings(PRIVATE, "s1002", "张同学").getComponent().getClassName());
        assertEquals(GroupChatSettingActivity.class.getName(), settings(GROUP, "g1", "一班群").getComponent().getClassName());
    }

    @Test
    public void chatSettingsShowPeerAndClearRecords() {
        student();
        // The student receives one message from t2001, so there is a record to count and clear.
        connected(PRIVATE, "t2001", "t2001");
        Activity s = open(ChatSettingActivity.class, settings(PRIVATE, "t2001", "王老师"));
        waitUntil(() -> findText(root, "王老师") != null);
        s.findViewById(R.id.chatRecord).performClick();
        assertEquals(ChatRecordActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, count(PRIVATE, "t2001"));
        clear(s.findViewById(R.id.clearChatRecord));
        assertEquals(0, count(PRIVATE, "t2001"));
    }

    /** A member row that showed an avatar, bound again to a member without one, shows the default avatar. */
    @SuppressWarnings("unchecked")
    private static void rebindShowsDefaultAvatar(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseQuickAdapter<ContactBean, BaseViewHolder> members = (BaseQuickAdapter<ContactBean, BaseViewHolder>) list.getAdapter();
        // Row 0 is given an image URL and row 1 none, and both are bound into the same holder.
        // This checks that the earlier image does not stay on a reused row.
        members.getData().get(0).setHeadImage(server.baseUrl() + "/img/a.png");
        members.getData().get(1).setHeadImage(null);
        // The holder is made directly so the same one can be bound twice, as a scrolled list would
        // reuse it.
        BaseViewHolder row = members.onCreateViewHolder(list, members.getItemViewType(0));
        members.onBindViewHolder(row, 0);
        members.onBindViewHolder(row, 1);
        Drawable avatar = ((ImageView) row.getView(R.id.groupNumberImage)).getDrawable();
        assertTrue(avatar != null && shadowOf(avatar).getCreatedFromResId() == R.mipmap.img_moren);
    }

    @Test
    public void groupSettingsShowMembersAndClearRecords() {
        student();
        connected(GROUP, "g1", "s1002");
        Activity s = open(GroupChatSettingActivity.class, settings(GROUP, "g1", "一班群"));
        waitUntil(() -> findText(root, "王老师") != null);
        assertNotNull(findText(root, "张同学"));
        // "3" is the member count shown on the settings screen.
        assertNotNull(findText(root, "3"));
        s.findViewById(R.id.totalNumber).performClick();
        rebindShowsDefaultAvatar(open(GroupNumberActivity.class, next()));
        assertNotNull(findText(root, "李同学"));
        assertNotNull(findText(root, "王老师"));
        // GroupNumberActivity opened without any extras shows its empty text.
        open(GroupNumberActivity.class, new Intent(app(), GroupNumberActivity.class));
        assertNotNull(findText(root, "暂无数据"));
        // the records screen is titled with the group's name once the group info has come
        waitUntil(() -> {
            s.findViewById(R.id.chatRecord).performClick();
            ImSearchConversationResult r = next().getParcelableExtra("searchConversationResult");
            return "一班群".equals(r.getTitle());
        });
        clear(s.findViewById(R.id.clearChatRecord));
        assertEquals(0, count(GROUP, "g1"));
        // The settings screen's own member list must follow the same avatar rule.
        rebindShowsDefaultAvatar(s);
    }

    @Test
    public void chatRecordsListMessagesOrNone() {
        student();
        connected(PRIVATE, "t2001", "t2001");
        // Waiting for t2001's info lets the record lines carry the name 王老师.
        waitUntil(() -> RongIM.getInstance().getUserInfo("t2001") != null);
        Activity s = open(ChatSettingActivity.class, settings(PRIVATE, "t2001", "王老师"));
        s.findViewById(R.id.chatRecord).performClick();
        Intent records = next();
        open(ChatRecordActivity.class, records);
        waitUntil(() -> findText(root, "王老师: 明天交作业") != null);
        RongIM.getInstance().clearMessages(PRIVATE, "t2001", null);
        // Reopening with the same intent after clearing shows the no-results view instead of a
        // list.
        open(ChatRecordActivity.class, records);
        assertTrue(root.findViewById(R.id.ac_tv_search_no_results).isShown());
    }
}
