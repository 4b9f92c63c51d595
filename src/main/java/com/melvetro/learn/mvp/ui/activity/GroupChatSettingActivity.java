/*
 * Group conversation settings screen. It reads a target id and conversation type from the
 * launching intent and asks the presenter for the group's info and member list. getGroupInfo and
 * getGroupNumber store what comes back, and getGroupNumber fills the member count and a horizontal
 * member strip. Later clicks read those stored fields. The member count opens GroupNumberActivity
 * with the list. Chat record opens ChatRecordActivity with a search result built from the
 * conversation. Clear asks for confirmation, then clears local messages and remote history through
 * the RongIM SDK.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.di.component.DaggerGroupChatSettingComponent;
import com.melvetro.learn.mvp.contract.GroupChatSettingContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.ImSearchConversationResult;
import com.melvetro.learn.mvp.presenter.GroupChatSettingPresenter;
import com.melvetro.learn.mvp.ui.adapter.GroupChatSettingAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 群聊设置
 */
public class GroupChatSettingActivity extends AppBaseActivity<GroupChatSettingPresenter>
    implements GroupChatSettingContract.View {

  @BindView(R.id.titleBar) CommonTitleBar titleBar;
  @BindView(R.id.totalNumber) TextView totalNumber;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.chatRecord) SuperTextView chatRecord;
  @BindView(R.id.clearChatRecord) SuperTextView clearChatRecord;
  private GroupChatSettingAdapter mAdapter;
  private ImageLoader mImageLoader;
  /**
   * Taken from the "TargetId" extra and used unchanged for the presenter requests and the
   * conversation; it is null if the intent lacks that extra.
   */
  private String fromConversationId;
  private Conversation.ConversationType mConversationType;
  /**
   * Built once in initData from the id and type extras; the chat record click reuses it to
   * describe the conversation being searched.
   */
  private Conversation conversation;
  /**
   * Set only by getGroupInfo, so it stays null until group info arrives; while null, the chat
   * record search result carries no title.
   */
  private String name;//聊天对象名称
  /**
   * Last non-empty list from getGroupNumber; the member count click does nothing while this is
   * null or empty.
   */
  private List<ContactBean> numbers;
  /**
   * Sent as the "flag" extra to ChatRecordActivity.
   */
  private static final int SEARCH_TYPE_FLAG = 1;  //搜索类型标识
  private ImSearchConversationResult mResult;
  /**
   * Group info from getGroupInfo; its user id is the target when clearing chat history, and
   * clearing is skipped while this is null.
   */
  private ContactBean contactBean;

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerGroupChatSettingComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_group_chat_setting;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // The image loader comes from the app component and is passed to the member adapter built
    // below.
    mImageLoader= ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    fromConversationId = getIntent().getStringExtra("TargetId");
    // The extra must hold a Conversation.ConversationType for this cast to succeed; a missing
    // extra yields null, which is stored as is.
    mConversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("ConversationType");
    conversation = new Conversation();
    conversation.setTargetId(fromConversationId);
    conversation.setConversationType(mConversationType);

    titleBar.getCenterTextView().setText("聊天信息");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override public void onClicked(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
          finish();
        }
      }
    });
    // Horizontal, non-reversed layout, so members show as one side-scrolling row.
    recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    mAdapter = new GroupChatSettingAdapter(this,mImageLoader);
    recyclerView.setAdapter(mAdapter);
    //加载数据
    if (mPresenter != null) {
      mPresenter.getGroupInfo(fromConversationId);
      mPresenter.getGroupNumber(fromConversationId);
    }
  }

  @Override public void showLoading() {
    disPlayLoading();
  }

  @Override public void hideLoading() {
    closeLoading();
  }

  @Override public void showMessage(@NonNull String message) {
    disPlayGeneralMsg(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {

  }

  @Override public void killMyself() {

  }

  @Override public void getGroupInfo(ContactBean contactBean) {
    // A null bean is ignored, so any earlier contactBean and name stay in place.
    if (null != contactBean) {
      this.contactBean = contactBean;
      name = contactBean.getUserName(); //群聊名称
    }
  }

  @Override public void getGroupNumber(List<ContactBean> numbers) {
    // Null or empty lists are ignored and leave the previous count and strip. For example, a list
    // of 12 members sets the count text to "12" and gives the adapter that same list.
    if (numbers != null && numbers.size() != 0) {
      this.numbers = numbers;
      totalNumber.setText(numbers.size()+"");
      mAdapter.setNewData(numbers);
    }
  }

  @OnClick({R.id.totalNumber, R.id.chatRecord, R.id.clearChatRecord}) public void onViewClicked(View view){
    switch (view.getId()){
      case R.id.totalNumber: //点击群成员
        if (numbers ==null || numbers.size()==0){
          return;
        }
        Intent intent = new Intent(this,GroupNumberActivity.class);
        Bundle bundle = new Bundle();
        // The stored list is sent as an ArrayList of Parcelable items under "GroupNumbers", the
        // key GroupNumberActivity reads it from.
        bundle.putParcelableArrayList("GroupNumbers", (ArrayList<? extends Parcelable>) numbers);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
        break;
      case R.id.clearChatRecord: //清空聊天记录
        // Nothing is cleared unless the dialog's positive button is pressed.
        PromptPopupDialog.newInstance(GroupChatSettingActivity.this, "是否清除聊天记录").setLayoutRes(R.layout.rc_dialog_popup_prompt_warning).setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener(){

          @Override
          public void onPositiveButtonClicked() {
            // Skipped without any message when there is no SDK instance or no group info yet.
            if(RongIM.getInstance() != null && contactBean != null) {
              // Clears the locally stored messages of the group identified by the group info's
              // user id; the callback reports success or failure through disPlayGeneralMsg.
              RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, contactBean.getUserId(), new RongIMClient.ResultCallback<Boolean>(){

                @Override
                public void onSuccess(Boolean aBoolean) {
                  disPlayGeneralMsg("清除成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                  disPlayGeneralMsg("清除失败");
                }
              });
              // Separately asks for remote history up to the current time to be cleaned; the null
              // callback means its outcome is not observed, and it does not wait for the local
              // clear above.
              RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.GROUP, contactBean.getUserId(), System.currentTimeMillis(), null);
            }

          }
        }).show();
        break;
      case R.id.chatRecord: //聊天搜索
        // The search screen starts with an empty filter string and an empty list of filter
        // messages.
        Intent intent2 = new Intent(this,ChatRecordActivity.class);
        intent2.putExtra("filterString","");
        intent2.putParcelableArrayListExtra("filterMessages",new ArrayList<>());
        // A fresh search result is built on each click, with an empty portrait URI and a title
        // only when the group name is known.
        mResult = new ImSearchConversationResult();
        mResult.setConversation(conversation);
        mResult.setId(conversation.getTargetId());
        mResult.setPortraitUri("");
        if (!TextUtils.isEmpty(name)){
          mResult.setTitle(name);
        }
        intent2.putExtra("searchConversationResult",mResult);
        // 搜索类型标识
        intent2.putExtra("flag", SEARCH_TYPE_FLAG);
        startActivity(intent2);
        break;
    }
  }
}
