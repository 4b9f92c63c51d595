/*
 * Connects a GroupChatSettingActivity to its layout. The constructor finds five views by id under
 * a root view and assigns them to the activity's fields. It also routes clicks on totalNumber,
 * chatRecord and clearChatRecord to the activity's onViewClicked. It keeps its own references to
 * those three clickable views, so unbind can remove their listeners after nulling the activity's
 * fields. A null target marks the binding as already cleared.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  private GroupChatSettingActivity target;

  /**
   * These three references are kept only so that unbind can detach the click listeners set in the
   * constructor.
   */
  private View totalNumberView;
  private View chatRecordView;
  private View clearChatRecordView;

  @UiThread
  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // A required lookup throws if the id is absent from the layout, and its message names the
    // field and the method. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.totalNumber, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, R.id.totalNumber, "field 'totalNumber'", TextView.class);
    totalNumberView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one handled by such
    // a listener, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chatRecord, "field 'chatRecord' and method 'onViewClicked'");
    target.chatRecord = Utils.castView(view, R.id.chatRecord, "field 'chatRecord'", SuperTextView.class);
    chatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearChatRecord, "field 'clearChatRecord' and method 'onViewClicked'");
    target.clearChatRecord = Utils.castView(view, R.id.clearChatRecord, "field 'clearChatRecord'", SuperTextView.class);
    clearChatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatSettingActivity target = this.target;
    // Unbinding twice throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.totalNumber = null;
    target.recyclerView = null;
    target.chatRecord = null;
    target.clearChatRecord = null;

    // The held view references let the listeners be removed even though the activity's fields were
    // already nulled above.
    totalNumberView.setOnClickListener(null);
    totalNumberView = null;
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    clearChatRecordView.setOnClickListener(null);
    clearChatRecordView = null;
  }
}
