/*
 * Wires ChatSettingActivity's five views and its two click rows. The constructor looks up each
 * required id under the given root, stores the views in the activity's fields and sends clicks on
 * the record and clear-record rows to onViewClicked. The two clickable views are also kept here so
 * that unbind can remove their listeners. unbind nulls every field and may run only once.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  private View chatRecordView;

  private View clearChatRecordView;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // The decor view is the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.chatSettingImage = Utils.findRequiredViewAsType(source, R.id.chatSettingImage, "field 'chatSettingImage'", CircleImageView.class);
    target.chatSettingName = Utils.findRequiredViewAsType(source, R.id.chatSettingName, "field 'chatSettingName'", TextView.class);
    // The view is found first as a plain View so the same instance can take the listener and be
    // kept for unbind, and is then cast to SuperTextView for the field.
    view = Utils.findRequiredView(source, R.id.chatRecord, "field 'chatRecord' and method 'onViewClicked'");
    target.chatRecord = Utils.castView(view, R.id.chatRecord, "field 'chatRecord'", SuperTextView.class);
    chatRecordView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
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
    ChatSettingActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.chatSettingImage = null;
    target.chatSettingName = null;
    target.chatRecord = null;
    target.clearChatRecord = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    clearChatRecordView.setOnClickListener(null);
    clearChatRecordView = null;
  }
}
