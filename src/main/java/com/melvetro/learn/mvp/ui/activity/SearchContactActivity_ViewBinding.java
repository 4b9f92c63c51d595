/*
 * Connects SearchContactActivity's bound fields to views from its layout and routes taps on the
 * search view to onViewClicked. The constructor looks up each view by id and throws at once if a
 * view is missing or has the wrong type. unbind nulls those fields and detaches the click
 * listener, and it can run only once per binding.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetro.learn.R;

import ezy.ui.layout.LoadingLayout;

public class SearchContactActivity_ViewBinding implements Unbinder {
  private SearchContactActivity target;

  private View searchView;

  @UiThread
  public SearchContactActivity_ViewBinding(SearchContactActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactActivity_ViewBinding(final SearchContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    searchView = view;
    // Debounced listener: a second tap arriving right after the first is ignored, so a double tap
    // starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContactActivity target = this.target;
    // target is nulled on the next line, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.edtSearch = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.loading = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
