package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseFragment;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerGroupContactComponent;
import com.melvetro.learn.mvp.contract.GroupContactContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.presenter.GroupContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.GroupNumberAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The user's groups (userId = group id, userName = group name). Tap opens the group chat.
 */
public class GroupContactFragment extends AppBaseFragment<GroupContactPresenter> implements GroupContactContract.View {

    private LoadingLayout loading;
    private GroupNumberAdapter mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGroupContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        loading = view.findViewById(R.id.loading);
        loading.setErrorText(getString(R.string.api_error));
        loading.setRetryText(getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new GroupNumberAdapter(inflater.getContext(), ArmsUtils.obtainAppComponentFromContext(inflater.getContext()).imageLoader());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContactBean bean = mAdapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP,
                        bean.getUserId(), bean.getUserName());
            }
        });
        return view;
    }

    @Override
    protected void loadData() {
        loading.showLoading();
        if (mPresenter != null) {
            mPresenter.getMailList(User.getInstance().getForId(), User.getInstance().getStudId());
        }
    }

    @Override
    public void getMailListDone(List<ContactBean> mailList) {
        if (mailList == null || mailList.isEmpty()) {
            loading.showEmpty();
        } else {
            mAdapter.setNewData(mailList);
            loading.showContent();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The LoadingLayout shows the loading state, so these do nothing.
     */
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
