package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.ui.activity.ConversationActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.melvetro.learn.mvp.ui.activity.SearchContactActivity;
import com.melvetro.learn.mvp.ui.adapter.ControlTabAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;


import org.junit.Test;
import org.robolectric.Robolectric;

/** The IM tab, and what main does once the IM connects. */
public class ImTabTest extends AppTestBase {
    private View im;

    private void imTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_im).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(app()).clearNextStartedActivities();
        im = main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    private View open(String tab, String row) {
        findText(im, tab).performClick();
        waitUntil(() -> findText(im, row) != null);
        return (View) findText(im, row).getParent();
    }

    /** Tapping the row opens the chat: a rong:// intent that resolves to ConversationActivity. */
    private Intent tap(View row) {
        row.performClick();
        shadowOf(getMainLooper()).idle();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(),
                app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        return chat;
    }

    @Test
    public void studentSeesConversationsTeachersClassmatesGroups() {
        student();
        imTab();
        ViewPager pager = im.findViewById(R.id.viewPager);
        assertTrue(((ControlTabAdapter) pager.getAdapter()).getItem(0) instanceof ConversationListFragment);
        View wang = open("老师", "王老师(班主任)");
        assertTrue(wang.findViewById(R.id.ivCall).isShown());
        assertFalse(((View) findText(im, "赵老师(班主任)").getParent()).findViewById(R.id.ivCall).isShown());
        wang.findViewById(R.id.ivCall).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        assertEquals("rong://com.melvetro.learn/conversation/private?targetId=t2001&title=%E7%8E%8B%E8%80%81%E5%B8%88",
                tap(wang).getDataString());
        assertEquals("s1003", tap(open("同学", "陈同学")).getData().getQueryParameter("targetId"));
        open("群组", "学习小组");
        // Back on the tab after another: the same pages, still listing what they loaded.
        MainActivity main = (MainActivity) im.getContext();
        click(main.findViewById(R.id.tab_home));
        click(main.findViewById(R.id.tab_im));
        View back = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        assertEquals(4, ((ViewPager) back.findViewById(R.id.viewPager)).getChildCount());
        assertNotNull(findText(back, "王老师(班主任)"));
        assertEquals("rong://com.melvetro.learn/conversation/group?targetId=g1&title=%E4%B8%80%E7%8F%AD%E7%BE%A4",
                tap(open("群组", "一班群")).getDataString());
        im.findViewById(R.id.search).performClick();
        assertEquals(SearchContactActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teacherSeesStudentsPageByPageAndGroups() {
        teacher();
        imTab();
        RecyclerView list = (RecyclerView) open("学生", "李同学").getParent();
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(24);
        assertEquals("s1025", tap(open("学生", "韩同学")).getData().getQueryParameter("targetId"));
        assertEquals(25, list.getAdapter().getItemCount());
        tap(open("群组", "一班群"));
        assertNull(findText(im, "学习小组"));
    }

    /** User.connect's success posts RefreshGroup: main fills the teachers' IM info, the 消息 page uses it. */
    @Test
    public void imConnectFillsTeacherInfoForStudent() {
        student();
        imTab();
        assertNull(RongIM.getInstance().getUserInfo("t2001"));
        User.getInstance().connect(app(), User.getInstance().getRongToken());
        waitUntil(() -> RongIM.getInstance().getUserInfo("t2001") != null);
        assertEquals("王老师", RongIM.getInstance().getUserInfo("t2001").getName());
        assertEquals("赵老师", RongIM.getInstance().getUserInfo("t2002").getName());
        // an id that no answer named stays unknown
        assertNull(RongIM.getInstance().getUserInfo("s1002"));
        RongIMClient.getInstance().insertIncomingMessage(PRIVATE, "t2001", "t2001", TextMessage.obtain("明天交作业"), null);
        waitUntil(() -> findText(im, "明天交作业") != null);
        assertNotNull(findText(im, "王老师"));
    }
}
