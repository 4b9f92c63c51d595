package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.melvetro.learn.mvp.ui.activity.SearchContactActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/** Search contacts by name. */
public class SearchContactTest extends AppTestBase {
    private View root;

    private void search(String name) {
        if (root == null) {
            root = Robolectric.buildActivity(SearchContactActivity.class).setup().get().getWindow().getDecorView();
        }
        ((EditText) root.findViewById(R.id.edtSearch)).setText(name);
        root.findViewById(R.id.search).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void shows(String text) {
        waitUntil(() -> findText(root, text) != null);
    }

    @Test
    public void studentFindsTeacherAndOpensChat() {
        student();
        search("");
        assertEquals("请先输入要查找的人", ShadowToast.getTextOfLatestToast());
        search("王");
        shows("王老师");
        assertNull(findText(root, "赵老师"));
        ((View) findText(root, "王老师").getParent()).performClick();
        Uri chat = shadowOf(app()).getNextStartedActivity().getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("t2001", chat.getQueryParameter("targetId"));
    }

    @Test
    public void teacherFindsStudentNoMatchAndRetriesAfterError() {
        teacher();
        search("李");
        shows("李同学");
        search("赵");
        shows("暂无数据");
        int port = Uri.parse(server.baseUrl()).getPort();
        server.stop();
        try {
            search("陈");
            shows("网络异常，请稍后重试");
        } finally {
            server = ApiServer.start(port);
        }
        findText(root, "重试").performClick();
        shows("陈同学");
    }
}
