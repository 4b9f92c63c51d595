/*
 * Connects a GroupNumberActivity's title bar, member list and loading layout to its fields by
 * finding each view by id under a root view. No click listeners are attached, so unbind only has
 * these three fields to null. A second unbind throws because target is already null.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class GroupNumberActivity_ViewBinding implements Unbinder {
  private GroupNumberActivity target;

  @UiThread
  public GroupNumberActivity_ViewBinding(GroupNumberActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNumberActivity_ViewBinding(GroupNumberActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
