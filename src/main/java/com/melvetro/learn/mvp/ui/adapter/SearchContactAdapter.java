/*
 * List adapter for search results. It shows each SearchContactBean's studName and avatar in the
 * shared item_im_contact row layout.
 */
package com.melvetro.learn.mvp.ui.adapter;

import android.content.Context;

import com.melvetro.learn.R;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SearchContactAdapter extends BaseQuickAdapter<SearchContactBean, BaseViewHolder> {

    private Context context;

    private ImageLoader mImageLoader;

    public SearchContactAdapter(Context context, ImageLoader imageLoader) {
        // Starts empty. SearchContactActivity fills it with setNewData when a search returns rows.
        super(R.layout.item_im_contact, null);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchContactBean contactBean) {
        helper.setText(R.id.contactName, contactBean.getStudName());
        // The URL is passed as given. img_moren is shown both when the load fails and when the URL
        // is null, so a result without a picture still gets an avatar.
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .errorPic(R.mipmap.img_moren)
                .fallback(R.mipmap.img_moren)
                .url(contactBean.getHeadImage())
                .imageView(helper.getView(R.id.contactImg))
                .build());

    }
}
