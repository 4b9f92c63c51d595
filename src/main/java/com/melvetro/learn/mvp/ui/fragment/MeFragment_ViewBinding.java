/*
 * Binds MeFragment's views. The constructor finds each field's view in the inflated root by id,
 * casts it to the field's type and assigns it to the fragment. Eleven of these views also get a
 * debouncing click listener that forwards to onViewClicked, and they are kept in private fields.
 * unbind undoes this: it nulls all seventeen fragment fields, removes the eleven listeners and
 * drops its own references. It can succeed only once per binding.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetro.learn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private MeFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the fragment's
   * own fields have been nulled.
   */
  private View userLayoutView;
  private View baoDuView;
  private View xueJiView;
  private View chengJiView;
  private View gongGaoView;
  private View forgetPasswordView;
  private View feedBackView;
  private View checkUpdateView;
  private View clearCacheView;
  private View aboutUsView;
  private View logoutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CircleImageView.class);
    target.userState = Utils.findRequiredViewAsType(source, R.id.userState, "field 'userState'", TextView.class);
    // Clickable rows are first looked up as plain Views. The same reference can then be cast for
    // the field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.userLayout, "field 'userLayout' and method 'onViewClicked'");
    target.userLayout = Utils.castView(view, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
    userLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread. A rapid double tap therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked tells the rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.studentOption = Utils.findRequiredViewAsType(source, R.id.studentOption, "field 'studentOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.baoDu, "field 'baoDu' and method 'onViewClicked'");
    target.baoDu = Utils.castView(view, R.id.baoDu, "field 'baoDu'", TextView.class);
    baoDuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xueJi, "field 'xueJi' and method 'onViewClicked'");
    target.xueJi = Utils.castView(view, R.id.xueJi, "field 'xueJi'", TextView.class);
    xueJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengJi, "field 'chengJi' and method 'onViewClicked'");
    target.chengJi = Utils.castView(view, R.id.chengJi, "field 'chengJi'", TextView.class);
    chengJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongGao, "field 'gongGao' and method 'onViewClicked'");
    target.gongGao = Utils.castView(view, R.id.gongGao, "field 'gongGao'", TextView.class);
    gongGaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.updateTxt, "field 'updateTxt'", TextView.class);
    target.cacheTxt = Utils.findRequiredViewAsType(source, R.id.cacheTxt, "field 'cacheTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'forgetPassword'", RelativeLayout.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBack, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.feedBack, "field 'feedBack'", RelativeLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkUpdate, "field 'checkUpdate' and method 'onViewClicked'");
    target.checkUpdate = Utils.castView(view, R.id.checkUpdate, "field 'checkUpdate'", RelativeLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clearCache, "field 'clearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", RelativeLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed here because the viewRemind field is declared as a plain View.
    target.viewRemind = Utils.findRequiredView(source, R.id.viewRemind, "field 'viewRemind'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as used even if a
    // later step throws.
    this.target = null;

    target.userIcon = null;
    target.userState = null;
    target.userLayout = null;
    target.studentOption = null;
    target.baoDu = null;
    target.xueJi = null;
    target.chengJi = null;
    target.gongGao = null;
    target.updateTxt = null;
    target.cacheTxt = null;
    target.forgetPassword = null;
    target.feedBack = null;
    target.checkUpdate = null;
    target.clearCache = null;
    target.aboutUs = null;
    target.logout = null;
    target.viewRemind = null;

    // Listeners are removed through the saved references because the fragment's fields were just
    // nulled. Each anonymous listener holds the final target, so removing it releases the fragment
    // from views that may outlive it.
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    baoDuView.setOnClickListener(null);
    baoDuView = null;
    xueJiView.setOnClickListener(null);
    xueJiView = null;
    chengJiView.setOnClickListener(null);
    chengJiView = null;
    gongGaoView.setOnClickListener(null);
    gongGaoView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
