/*
 * Screen that searches contacts by a typed name and opens a private chat with a chosen result.
 * Typing only caches the text in searchStr. A tap on the search view, or on the error page's retry
 * button, runs getData, which picks the presenter call by the user's role. searchContactDone and
 * searchStudDone take the result lists, fill SearchContactAdapter and switch the LoadingLayout to
 * content or empty. showError switches it to the error page.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerSearchContactComponent;
import com.melvetro.learn.mvp.contract.SearchContactContract;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.melvetro.learn.mvp.presenter.SearchContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.SearchContactAdapter;
import com.melvetro.learn.widget.DividerLine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class SearchContactActivity extends AppBaseActivity<SearchContactPresenter> implements SearchContactContract.View {

    @BindView(R.id.search)
    TextView       search;
    @BindView(R.id.edtSearch)
    EditText       edtSearch;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView   recyclerView;
    /**
     * Holds the latest text of edtSearch, refreshed after every edit. It is null until the first
     * edit, and getData treats null the same as an empty string.
     */
    private String searchStr; // 搜索的字符串
    @BindView(R.id.loading)
    LoadingLayout loading; // 状态布局

    private SearchContactAdapter mAdapter; // adapter

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view. The injection sets
        // mPresenter, which getData checks for null before each request.
        DaggerSearchContactComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBarFill();
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader(); // 获取ImageLoader

        // The page opens on the empty state because no search has run yet. The loading state only
        // starts from getData.
        loading.showEmpty(); // 初始状态显示空布局
        loading.setErrorText(getResources().getString(R.string.api_error)); // 设置错误页显示的文字
        loading.setRetryText(getResources().getString(R.string.error_text)); // 设置错误页中重试按钮显示的文字
        // Retry calls getData with the current searchStr, so a cleared box shows the prompt
        // instead of resending.
        loading.setRetryListener(new View.OnClickListener() { // 设置重试按钮监听
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine); // 添加分割线

        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Rows load their avatars with the app component's shared ImageLoader.
        mAdapter = new SearchContactAdapter(this, imageLoader);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens a private chat whose target id is the row's studId and whose title is its
                // studName. Results from both searchContact and searchStud use these two fields.
                RongIM.getInstance().startConversation(SearchContactActivity.this,
                                                       Conversation.ConversationType.PRIVATE,
                                                       mAdapter.getItem(position).getStudId(),
                                                       mAdapter.getItem(position).getStudName());
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only caches the text. A request is sent only when the search view is tapped, so
                // typing alone queries nothing.
                searchStr = edtSearch.getText().toString();
            }
        });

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
        finish();
    }

    @Override
    public void searchContactDone(List<SearchContactBean> contactList) {
        // Null and empty lists both show the empty page. The adapter keeps its earlier rows, which
        // stay hidden behind that page.
        if (contactList == null || contactList.size() == 0){
            loading.showEmpty();
        }else {
            mAdapter.setNewData(contactList);
            loading.showContent();
        }

    }

    @Override
    public void searchStudDone(List<SearchContactBean> contactList) {
        // Same handling as searchContactDone, for the search that searchStud starts.
        if (contactList == null || contactList.size() == 0){
            loading.showEmpty();
        }else {
            mAdapter.setNewData(contactList);
            loading.showContent();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * Bound as the search view's click handler by the view binding, through a debounced listener.
     */
    @OnClick(R.id.search)
    public void onViewClicked() {
        getData();
    }

    // 请求我的老师或者学生
    private void getData() {

        // An empty or null searchStr shows a prompt and sends no request, and the page state is
        // left as it was.
        if (!TextUtils.isEmpty(searchStr)) {
            // The loading page is shown before the request. It stays until a done callback or
            // showError replaces it.
            loading.showLoading();

            // The role decides the query. A student searches with getForId through searchContact,
            // and every other user searches with getStudId through searchStud.
            if (User.getInstance().isStudent()) {
                if (mPresenter != null) { // 学生 查询老师
                    mPresenter.searchContact(User.getInstance().getForId(), searchStr);
                }
            } else {
                if (mPresenter != null) { // 老师 查询学生
                    mPresenter.searchStud(User.getInstance().getStudId(), searchStr);
                }
            }
        } else {
            disPlayGeneralMsg("请先输入要查找的人");
        }

    }

    /**
     * 设置状态栏
     */
    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // This cast requires searchLayout's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException. Setting the top margin to the status bar height moves the
        // search bar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        searchLayout.setLayoutParams(layoutParams);
    }
}
