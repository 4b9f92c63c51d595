/*
 * Connects MainActivity's layout to its fields and click handler: the constructor looks up
 * viewRemind, tabCourse and tabClass by id and gives all five tab buttons a debouncing listener
 * that forwards to onClick. The views are kept so unbind can clear the listeners and null the
 * activity's fields; binding must come before any use of those fields, and unbind may run only
 * once.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetro.learn.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View tabCourseView;
    private View tabClassView;
    private View tabHomeView;
    private View tabImView;
    private View tabMeView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field when the id is missing from
        // the layout.
        target.viewRemind = Utils.findRequiredView(source, R.id.viewRemind, "field 'viewRemind'");
        view = Utils.findRequiredView(source, R.id.tab_course, "field 'tabCourse' and method 'onClick'");
        target.tabCourse = Utils.castView(view, R.id.tab_course, "field 'tabCourse'", RadioButton.class);
        tabCourseView = view;
        // Debouncing drops a repeat click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_class, "field 'tabClass' and method 'onClick'");
        target.tabClass = Utils.castView(view, R.id.tab_class, "field 'tabClass'", RadioButton.class);
        tabClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_home, "method 'onClick'");
        tabHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_im, "method 'onClick'");
        tabImView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_me, "method 'onClick'");
        tabMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRemind = null;
        target.tabCourse = null;
        target.tabClass = null;

        tabCourseView.setOnClickListener(null);
        tabCourseView = null;
        tabClassView.setOnClickListener(null);
        tabClassView = null;
        tabHomeView.setOnClickListener(null);
        tabHomeView = null;
        tabImView.setOnClickListener(null);
        tabImView = null;
        tabMeView.setOnClickListener(null);
        tabMeView = null;
    }
}
