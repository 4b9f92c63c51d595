/*
 * Builds the IM tab: a search row that opens SearchContactActivity, a strip of text tabs and a
 * ViewPager of child fragments. The pages depend on the role from User. Students get messages,
 * teachers, classmates and groups, and others get messages, students and groups. Tabs and pages
 * share indexes, so a tab tap moves the pager and a page change recolours the tabs through
 * selectTab.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseFragment;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerImComponent;
import com.melvetro.learn.mvp.contract.ImContract;
import com.melvetro.learn.mvp.presenter.ImPresenter;
import com.melvetro.learn.mvp.ui.activity.SearchContactActivity;
import com.melvetro.learn.mvp.ui.adapter.ControlTabAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.fragment.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM tab: a search entry, then pages for the conversation list and the contact lists of the
 * user's role. The pages are built each time the view is created, so a role change shows up.
 */
public class ImFragment extends AppBaseFragment<ImPresenter> implements ImContract.View {

    /**
     * Set in initView; the tab click listeners read it when a tab is tapped.
     */
    private ViewPager viewPager;
    /**
     * The tab views in page order; selectTab colours them by index.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * Kept after the first build; later initView calls reuse it, so the pages and tabs are not
     * built again on that path.
     */
    private View mView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            return reuse(mView);
        }
        View view = inflater.inflate(R.layout.fragment_im, container, false);
        view.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(SearchContactActivity.class);
            }
        });
        viewPager = view.findViewById(R.id.viewPager);
        LinearLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Pages in tab order: the conversation list is always first and the groups list always
        // last.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ConversationListFragment());
        String[] titles;
        // Each branch adds as many titles as fragments, so titles[i] always names page i: four
        // pages for students, three otherwise.
        if (User.getInstance().isStudent()) {
            titles = new String[]{"消息", "老师", "同学", "群组"};
            fragments.add(new TeacherContactFragment());
            fragments.add(new ClassmateContactFragment());
        } else {
            titles = new String[]{"消息", "学生", "群组"};
            fragments.add(new StudentContactFragment());
        }
        fragments.add(new GroupContactFragment());
        // Drops tabs left from an earlier build so that indexes start at zero again.
        mTabs.clear();
        for (int i = 0; i < titles.length; i++) {
            // A final copy of i, so the listener keeps the value of this pass.
            final int index = i;
            TextView tab = new TextView(inflater.getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the page fires onPageSelected, which recolours the tabs.
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 shares the strip equally, e.g. four tabs take a quarter each.
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
        // Every page stays alive, so a list loaded once is not lost when its view would be dropped.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewPager.setAdapter(new ControlTabAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener was added after the adapter, so the first tab is coloured here directly.
        selectTab(0);
        mView = view;
        return view;
    }

    private void selectTab(int position) {
        // Example: position 2 colours the third tab with colorPrimary and every other tab grey.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(ContextCompat.getColor(mTabs.get(i).getContext(),
                    i == position ? R.color.colorPrimary : R.color.grey));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
