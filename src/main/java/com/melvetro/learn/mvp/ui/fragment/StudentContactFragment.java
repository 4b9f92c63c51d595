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
import com.melvetro.learn.di.component.DaggerStudentContactComponent;
import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.melvetro.learn.mvp.presenter.StudentContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.ImStudentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * A head teacher's students, fetched page by page as the list is scrolled. Tap opens a private
 * chat.
 */
public class StudentContactFragment extends AppBaseFragment<StudentContactPresenter> implements StudentContactContract.View {

    private static final int PAGE_SIZE = 20;
    private LoadingLayout loading;
    private ImStudentAdapter mAdapter;
    private int mPage = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudentContactComponent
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
        mAdapter = new ImStudentAdapter(inflater.getContext(), ArmsUtils.obtainAppComponentFromContext(inflater.getContext()).imageLoader());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StudentBean bean = mAdapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                        bean.getStudId(), bean.getStudName());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getStudentList();
            }
        }, recyclerView);
        return view;
    }

    @Override
    protected void loadData() {
        loading.showLoading();
        mPage = 1;
        getStudentList();
    }

    private void getStudentList() {
        if (mPresenter != null) {
            mPresenter.getStudentList(User.getInstance().getStudId(), mPage, PAGE_SIZE);
        }
    }

    @Override
    public void getStudentListDone(List<StudentBean> studentList) {
        if (mPage == 1) {
            if (studentList == null || studentList.isEmpty()) {
                loading.showEmpty();
                return;
            }
            mAdapter.setNewData(studentList);
            loading.showContent();
        } else {
            mAdapter.addData(studentList);
        }
        if (studentList.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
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
