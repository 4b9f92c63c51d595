/*
 * Template for the IM tab's contact pages. initView inflates the layout once, wires the
 * LoadingLayout's retry to loadData and the row tap to openChat, and keeps the view for later
 * recreations. loadData shows the loading state and calls the subclass's requestList. The
 * subclass's presenter callback then hands rows to showList or calls showError, and both switch
 * the same LoadingLayout.
 */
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.IPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * A contact list page of the IM tab: loading, empty and error states (retry reloads), and a tap
 * on a row opens its chat.
 */
public abstract class ContactListFragment<P extends IPresenter, T> extends AppBaseFragment<P> {

    /**
     * Created in initView; loadData, showList and showError all use it, so they need initView to
     * have run first.
     */
    protected LoadingLayout loading;
    /**
     * Protected so subclasses can append later pages or end load-more on it.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private View mView;

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(RecyclerView recyclerView);

    /**
     * Asks the presenter for the list.
     */
    protected abstract void requestList();

    protected abstract void openChat(T item);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier creation goes through reuse, so the adapter, its rows and
        // the loading state are not built again.
        if (mView != null) {
            return reuse(mView);
        }
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        loading = view.findViewById(R.id.loading);
        loading.setErrorText(getString(R.string.api_error));
        loading.setRetryText(getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through loadData, so a subclass override, such as resetting a page
                // number, applies here too.
                loadData();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The subclass gets the RecyclerView before the adapter is set, so it can bind things like
        // load-more to it.
        mAdapter = createAdapter(recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the item of the tapped row is
                // the one passed on.
                openChat(mAdapter.getItem(position));
            }
        });
        mView = view;
        return view;
    }

    @Override
    protected void loadData() {
        loading.showLoading();
        // requestList only runs once a presenter has been injected.
        if (mPresenter != null) {
            requestList();
        }
    }

    /**
     * Shows the rows, or the empty state when there are none; true when there were rows.
     */
    protected boolean showList(List<T> list) {
        if (list == null || list.isEmpty()) {
            // The adapter's data is left as it was; only the empty state is shown over it.
            loading.showEmpty();
            return false;
        }
        mAdapter.setNewData(list);
        loading.showContent();
        return true;
    }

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
    public void showLoading() {

    }

    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    public void launchActivity(@NonNull Intent intent) {

    }

    public void killMyself() {

    }
}
