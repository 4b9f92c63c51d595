package com.melvetro.learn.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tab host of MainActivity. Each tab's fragment is added once; the tab left is detached and the
 * chosen one attached, so its view is made again each time it is shown. A switch made while the
 * activity is stopped is committed with state loss allowed and shows when it starts again.
 */
public class CommonFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final Map<String, Fragment> mFragments = new LinkedHashMap<>();
    private final Map<String, Class<?>> mClasses = new LinkedHashMap<>();
    private final Map<String, Bundle> mArgs = new LinkedHashMap<>();
    private Context mContext;
    private FragmentManager mManager;
    private int mContainerId;

    public CommonFragmentTabHost(Context context) {
        super(context);
    }

    public CommonFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mManager = manager;
        mContainerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        String tag = tabSpec.getTag();
        tabSpec.setContent(t -> new View(mContext));
        // A fragment the manager restored after the activity was recreated is reused.
        mFragments.put(tag, mManager.findFragmentByTag(tag));
        mClasses.put(tag, clss);
        mArgs.put(tag, args);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTransaction ft = mManager.beginTransaction();
        for (Map.Entry<String, Fragment> tab : mFragments.entrySet()) {
            Fragment fragment = tab.getValue();
            if (!tab.getKey().equals(tabId)) {
                if (fragment != null) {
                    ft.detach(fragment);
                }
            } else if (fragment == null) {
                fragment = Fragment.instantiate(mContext, mClasses.get(tabId).getName(), mArgs.get(tabId));
                tab.setValue(fragment);
                ft.add(mContainerId, fragment, tabId);
            } else {
                ft.attach(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
