/*
 * Connects LoginActivity's annotated fields and click handler to the views in its layout, and
 * later releases them. The constructor looks up each id under a source view, casts it to the
 * field's type and stores it on the activity. imgSee and txtLogin also get debouncing click
 * listeners that forward to onViewClicked. unbind clears those fields and listeners and can run
 * only once per binding.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetro.learn.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null means the binding has already been
   * cleared.
   */
  private LoginActivity target;

  /**
   * The two clickable views are held here so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View imgSeeView;
  private View txtLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted string names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtAccountHint = Utils.findRequiredViewAsType(source, R.id.txtAccountHint, "field 'txtAccountHint'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'edtAccount'", EditText.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'layoutAccount'", LinearLayout.class);
    target.txtPasswordHint = Utils.findRequiredViewAsType(source, R.id.txtPasswordHint, "field 'txtPasswordHint'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    // Clickable views are found once and reused for the field cast, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgSee, "field 'imgSee' and method 'onViewClicked'");
    target.imgSee = Utils.castView(view, R.id.imgSee, "field 'imgSee'", ImageView.class);
    imgSeeView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one; both
    // views call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'layoutPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'onViewClicked'");
    target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    txtLoginView = view;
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
    LoginActivity target = this.target;
    // A second call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtAccountHint = null;
    target.edtAccount = null;
    target.layoutAccount = null;
    target.txtPasswordHint = null;
    target.edtPassword = null;
    target.imgSee = null;
    target.layoutPassword = null;
    target.txtLogin = null;

    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
  }
}
