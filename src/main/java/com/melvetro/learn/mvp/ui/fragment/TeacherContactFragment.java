/*
 * Lists a student's teachers from TeacherContactPresenter in ImContactAdapter rows. A row tap
 * opens a private RongIM chat with the teacher. A tap on the row's call icon opens the dialer with
 * that teacher's phone number. The loading, empty and error states come from ContactListFragment.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvetro.learn.R;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerTeacherContactComponent;
import com.melvetro.learn.mvp.contract.TeacherContactContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.presenter.TeacherContactPresenter;
import com.melvetro.learn.mvp.ui.adapter.ImContactAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * A student's teachers. Tap opens a private chat; the call icon (shown when a phone is known)
 * opens the dialer.
 */
public class TeacherContactFragment extends ContactListFragment<TeacherContactPresenter, ContactBean> implements TeacherContactContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter<ContactBean, BaseViewHolder> createAdapter(RecyclerView recyclerView) {
        // final so the child-click listener can read the row's item from it.
        final ImContactAdapter adapter = new ImContactAdapter(recyclerView.getContext(),
                ArmsUtils.obtainAppComponentFromContext(recyclerView.getContext()).imageLoader(), true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Child clicks from any other view of the row are ignored.
                if (view.getId() == R.id.ivCall) {
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(position).getUserPhone())));
                }
            }
        });
        return adapter;
    }

    @Override
    protected void requestList() {
        // Reached through ContactListFragment.loadData after its presenter null check, with the
        // user's forId and studId.
        mPresenter.getMailList(User.getInstance().getForId(), User.getInstance().getStudId());
    }

    @Override
    protected void openChat(ContactBean bean) {
        // The teacher's user id is the chat target and their name the title.
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                bean.getUserId(), bean.getUserName());
    }

    @Override
    public void getMailListDone(List<ContactBean> mailList) {
        // A null or empty list shows the empty state.
        showList(mailList);
    }
}
