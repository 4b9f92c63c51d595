/*
 * Pages through a head teacher's students. loadData resets to page 1, and the adapter's load-more
 * listener asks for each next page. getStudentListDone shows the first page or appends later ones,
 * then ends or continues load-more according to the page's size. Taps open a private RongIM chat.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerStudentContactComponent;
import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.melvetro.learn.mvp.presenter.StudentContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.ImStudentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * A head teacher's students, fetched page by page as the list is scrolled. Tap opens a private
 * chat.
 */
public class StudentContactFragment extends ContactListFragment<StudentContactPresenter, StudentBean> implements StudentContactContract.View {

    /**
     * Rows per request; a page shorter than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The page last asked for, starting at 1.
     */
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
    protected BaseQuickAdapter<StudentBean, BaseViewHolder> createAdapter(RecyclerView recyclerView) {
        ImStudentAdapter adapter = new ImStudentAdapter(recyclerView.getContext(),
                ArmsUtils.obtainAppComponentFromContext(recyclerView.getContext()).imageLoader());
        // Bound to the RecyclerView, this listener fires when the list scrolls near its end; it
        // moves to the next page and asks for it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                requestList();
            }
        }, recyclerView);
        return adapter;
    }

    @Override
    protected void loadData() {
        // A reload, including one from the retry button, starts over at page 1.
        mPage = 1;
        super.loadData();
    }

    @Override
    protected void requestList() {
        if (mPresenter != null) {
            mPresenter.getStudentList(User.getInstance().getStudId(), mPage, PAGE_SIZE);
        }
    }

    @Override
    protected void openChat(StudentBean bean) {
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                bean.getStudId(), bean.getStudName());
    }

    @Override
    public void getStudentListDone(List<StudentBean> studentList) {
        // Page 1 replaces the rows; when it is empty, showList shows the empty state and load-more
        // is left untouched.
        if (mPage == 1) {
            if (!showList(studentList)) {
                return;
            }
        } else {
            mAdapter.addData(studentList);
        }
        // Example: 20 rows keep load-more open for page 2, while 7 rows end it.
        if (studentList.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
