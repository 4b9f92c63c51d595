/*
 * Binds the four views of the chat record screen into fields of ChatRecordActivity and clears them
 * again. Each constructor looks up every id under a root view and fails if a view is missing or
 * has the wrong type. The one-argument form uses the window's decor view as that root. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChatRecordActivity_ViewBinding implements Unbinder {
  private ChatRecordActivity target;

  @UiThread
  public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRecordActivity_ViewBinding(ChatRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ac_tv_seal_search_more_info_title, "field 'mTitleTextView'", TextView.class);
    target.mChattingRecordsListView = Utils.findRequiredViewAsType(source, R.id.ac_lv_more_info_list_detail_info, "field 'mChattingRecordsListView'", ListView.class);
    target.mSearchNoResultsTextView = Utils.findRequiredViewAsType(source, R.id.ac_tv_search_no_results, "field 'mSearchNoResultsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecordActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTitleTextView = null;
    target.mChattingRecordsListView = null;
    target.mSearchNoResultsTextView = null;
  }
}
