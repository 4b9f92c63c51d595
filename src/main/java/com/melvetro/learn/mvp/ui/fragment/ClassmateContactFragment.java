/*
 * Shows the logged-in student's classmates through the hooks of ContactListFragment. requestList
 * asks ClassmateContactPresenter for the mail list using the user's forId and studId.
 * getMailListDone passes the result to showList, and openChat starts a RongIM private conversation
 * with the tapped contact.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerClassmateContactComponent;
import com.melvetro.learn.mvp.contract.ClassmateContactContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.presenter.ClassmateContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.GroupNumberAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * A student's classmates. Tap opens a private chat.
 */
public class ClassmateContactFragment extends ContactListFragment<ClassmateContactPresenter, ContactBean> implements ClassmateContactContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view and then injects it.
        // mPresenter can only be used after this inject call.
        DaggerClassmateContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter<ContactBean, BaseViewHolder> createAdapter(RecyclerView recyclerView) {
        // Rows reuse GroupNumberAdapter, with the image loader taken from the app component of the
        // RecyclerView's context.
        return new GroupNumberAdapter(recyclerView.getContext(), ArmsUtils.obtainAppComponentFromContext(recyclerView.getContext()).imageLoader());
    }

    @Override
    protected void requestList() {
        // Both ids come from the User singleton, so they reflect whoever is logged in when the
        // list is requested.
        mPresenter.getMailList(User.getInstance().getForId(), User.getInstance().getStudId());
    }

    @Override
    protected void openChat(ContactBean bean) {
        // The contact's user id becomes the chat target and its user name the title.
        // ConversationActivity uses that title directly when it is non-empty, instead of looking
        // the name up.
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                bean.getUserId(), bean.getUserName());
    }

    @Override
    public void getMailListDone(List<ContactBean> mailList) {
        showList(mailList);
    }
}
