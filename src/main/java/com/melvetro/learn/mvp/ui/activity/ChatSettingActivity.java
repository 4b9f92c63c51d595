/*
 * Shows the settings for one chat: the other user's avatar and name, a row that opens the chat
 * record screen and a row that clears the history. initData reads the target id and conversation
 * type from the launching intent, builds a Conversation from them and asks the presenter for user
 * info. The presenter answers through getUserInfoDone, which stores the avatar URL, name and user
 * bean in fields. The click handler later reads those fields. Until that answer arrives, the
 * record screen gets no title or portrait and the clear action does nothing.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.di.component.DaggerChatSettingComponent;
import com.melvetro.learn.mvp.contract.ChatSettingContract;
import com.melvetro.learn.mvp.model.bean.ImSearchConversationResult;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.mvp.presenter.ChatSettingPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class ChatSettingActivity extends AppBaseActivity<ChatSettingPresenter> implements ChatSettingContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.chatSettingImage)
    CircleImageView chatSettingImage;
    @BindView(R.id.chatSettingName)
    TextView chatSettingName;
    @BindView(R.id.chatRecord)
    SuperTextView chatRecord;
    @BindView(R.id.clearChatRecord)
    SuperTextView clearChatRecord;
    /**
     * Taken from the "TargetId" extra; it is null when the extra is absent.
     */
    private String fromConversationId;
    private Conversation.ConversationType mConversationType;
    /**
     * Built once in initData from the two intent extras and handed unchanged to the chat record
     * screen inside mResult.
     */
    private Conversation conversation;
    private ImSearchConversationResult mResult;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    /**
     * Set only when getUserInfoDone receives a non-null bean; the clear action takes its user id
     * and is skipped while this is still null.
     */
    private UserInfoBean infoBean;
    /**
     * Sent to the chat record screen as its "flag" extra.
     */
    private static final int SEARCH_TYPE_FLAG = 1;
    /**
     * After a non-null user info answer this is never null: a missing image becomes "", so both
     * cases fail the same TextUtils.isEmpty checks.
     */
    private String portraitUri;
    private String name;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        fromConversationId = getIntent().getStringExtra("TargetId");
        // A missing extra gives null here, and that null is set on the Conversation as is.
        mConversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("ConversationType");

        conversation=new Conversation();
        conversation.setTargetId(fromConversationId);
        conversation.setConversationType(mConversationType);

        titleBar.getCenterTextView().setText("聊天信息");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch(action){
                    case CommonTitleBar.ACTION_LEFT_BUTTON://返回
                        ChatSettingActivity.this.finish();
                        break;
                }
            }
        });

        // With no injected presenter, no user info is requested, so the name, avatar and clear
        // action stay unavailable.
        if (mPresenter != null) {
            mPresenter.getUserInfo(fromConversationId);
        }

    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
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

    @Override
    public void getUserInfoDone(UserInfoBean userInfoBean) {
        if (userInfoBean!=null){
            infoBean=userInfoBean;
            // Null and empty images are both turned into "" so that every later check treats them
            // alike.
            if (!TextUtils.isEmpty(infoBean.getUserImage())){
                portraitUri=infoBean.getUserImage();
            }else {
                portraitUri="";
            }

            name=infoBean.getUserName();
            if (!TextUtils.isEmpty(portraitUri)){
                // errorPic and fallback both show the default portrait, so a broken URL still
                // leaves an image in place.
                mImageLoader.loadImage(this,
                        ImageConfigImpl.builder()
                                .errorPic(R.mipmap.img_moren)
                                .fallback(R.mipmap.img_moren)
                                .url(portraitUri)
                                .imageView(chatSettingImage)
                                .build());
            }
            // A null or empty name leaves the text the layout already shows.
            if (!TextUtils.isEmpty(name)){
                chatSettingName.setText(name);
            }
        }
    }

    @OnClick({R.id.chatRecord, R.id.clearChatRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chatRecord:
                // The record screen gets an empty filter string, an empty message list and a
                // result that wraps this conversation; title and portrait are added only if
                // getUserInfoDone has already supplied them.
                Intent intent = new Intent(ChatSettingActivity.this, ChatRecordActivity.class);
                intent.putExtra("filterString", "");
                intent.putParcelableArrayListExtra("filterMessages", new ArrayList<>());
                mResult = new ImSearchConversationResult();
                mResult.setConversation(conversation);
                mResult.setId(conversation.getTargetId());
                if (!TextUtils.isEmpty(portraitUri)){
                    mResult.setPortraitUri(portraitUri);
                }
                if (!TextUtils.isEmpty(name)){
                    mResult.setTitle(name);
                }
                intent.putExtra("searchConversationResult", mResult);
                intent.putExtra("flag", SEARCH_TYPE_FLAG);
                startActivity(intent);
                break;
            case R.id.clearChatRecord:
                //清除聊天记录
                PromptPopupDialog.newInstance(ChatSettingActivity.this, "是否清除聊天记录")
                        .setLayoutRes(R.layout.rc_dialog_popup_prompt_warning)
                        .setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                            @Override
                            public void onPositiveButtonClicked() {
                                // The positive button clears the PRIVATE conversation keyed by the
                                // fetched user's id rather than fromConversationId, so it does
                                // nothing before user info has arrived.
                                if (RongIM.getInstance() != null && infoBean!=null) {
                                    // Clears local messages and reports the outcome through
                                    // disPlayGeneralMsg.
                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,
                                            infoBean.getUserId(), new RongIMClient.ResultCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    disPlayGeneralMsg("清除成功");
                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {
                                                    disPlayGeneralMsg("清除失败");
                                                }
                                            });
                                    // Runs right after the local clear without waiting for its
                                    // callback, and removes server-side history up to the current
                                    // time; with a null callback its result is not reported.
                                    RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE,
                                            infoBean.getUserId(), System.currentTimeMillis(), null);
                                }
                            }
                        }).show();
                break;
        }
    }
}
