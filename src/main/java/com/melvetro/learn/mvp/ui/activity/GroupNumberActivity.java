/*
 * Shows a five-column grid of group members that come from the launching intent's extras rather
 * than from the presenter. initData reads a parcelable list under "GroupNumbers" and hands it to
 * the adapter, then switches the LoadingLayout to its content. When the extras or the list are
 * missing or empty, it shows the empty state. Dagger still injects the presenter, but the loading
 * and message callbacks are empty; killMyself finishes the activity.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.di.component.DaggerGroupNumberComponent;
import com.melvetro.learn.mvp.contract.GroupNumberContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.presenter.GroupNumberPresenter;
import com.melvetro.learn.mvp.ui.adapter.GroupNumberAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * Describe: 群成员
 */
public class GroupNumberActivity extends AppBaseActivity<GroupNumberPresenter>
    implements GroupNumberContract.View {

  @BindView(R.id.titleBar) CommonTitleBar titleBar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.loading) LoadingLayout loading;
  private GroupNumberAdapter mAdapter;
  private ImageLoader mImageLoader;
  /**
   * Holds the list exactly as read from the intent; it may be null.
   */
  private List<ContactBean> numbers;

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerGroupNumberComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_group_number;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    mImageLoader= ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    titleBar.getCenterTextView().setText("群聊成员");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override public void onClicked(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
          finish();
        }
      }
    });
    // Five cells per row; for example, 12 members fill two full rows and two cells of a third.
    recyclerView.setLayoutManager(new GridLayoutManager(this,5));
    mAdapter = new GroupNumberAdapter(this,mImageLoader);
    recyclerView.setAdapter(mAdapter);
    // Every path ends in either showEmpty or showContent, so the loading layout is always switched
    // out of its initial state.
    if (getIntent().getExtras() != null){
      // This key must match the one GroupChatSettingActivity uses when it puts the member list.
      numbers = getIntent().getExtras().getParcelableArrayList("GroupNumbers");
      if (numbers == null || numbers.size() ==0 ){
        loading.showEmpty();
      }else {
        mAdapter.setNewData(numbers);
        loading.showContent();
      }
    }else {
      loading.showEmpty();
    }
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showMessage(@NonNull String message) {

  }

  @Override public void launchActivity(@NonNull Intent intent) {

  }

  @Override public void killMyself() {
    finish();
  }
}
