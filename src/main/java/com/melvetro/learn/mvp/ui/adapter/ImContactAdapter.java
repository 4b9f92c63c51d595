package com.melvetro.learn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.melvetro.learn.R;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Contact row: the name always gets the suffix, and a call icon shows only when showCall is true.
 */
public class ImContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    private Context context;

    private ImageLoader mImageLoader;
    private boolean showCall;

    public ImContactAdapter(Context context, ImageLoader imageLoader,boolean showCall) {
        super(R.layout.item_im_contact, null);
        this.context = context;
        this.mImageLoader = imageLoader;
        this.showCall=showCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean contactBean) {
        helper.setText(R.id.contactName, contactBean.getUserName() + "(班主任)");
        // Loads even when the URL is null or empty; fallback or errorPic then supplies the default
        // image.
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .errorPic(R.mipmap.img_moren)
                .fallback(R.mipmap.img_moren)
                .url(contactBean.getHeadImage())
                .imageView(helper.getView(R.id.contactImg))
                .build());
        // When showCall is false, ivCall keeps its layout state and is not registered for child
        // clicks.
        if (showCall) {//有电话时显示电话图标
            if (!TextUtils.isEmpty(contactBean.getUserPhone())) {
                helper.setVisible(R.id.ivCall, true);
            } else {
                helper.setVisible(R.id.ivCall, false);
            }

            // Taps on ivCall go to the adapter's item child click listener, not to the row click.
            helper.addOnClickListener(R.id.ivCall);
        }

    }
}
