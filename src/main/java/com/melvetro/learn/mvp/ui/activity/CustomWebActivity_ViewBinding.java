/*
 * Connects a CustomWebActivity to its layout by finding the titleBar and webContainer views by id
 * under a root view and storing them in the activity's fields. unbind sets those same fields back
 * to null, so the activity no longer holds those view references.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWebActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webContainer = null;
  }
}
