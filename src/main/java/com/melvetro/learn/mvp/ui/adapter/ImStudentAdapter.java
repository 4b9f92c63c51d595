/*
 * List adapter that shows each StudentBean's name and avatar in the shared item_im_contact row
 * layout.
 */
package com.melvetro.learn.mvp.ui.adapter;

import android.content.Context;

import com.melvetro.learn.R;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImStudentAdapter extends BaseQuickAdapter<StudentBean, BaseViewHolder> {

    private Context context;

    private ImageLoader mImageLoader;

    public ImStudentAdapter(Context context, ImageLoader imageLoader) {
        // Starts with no data. Rows are supplied later through the base adapter's data methods.
        super(R.layout.item_im_contact, null);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentBean studentBean) {
        helper.setText(R.id.contactName, studentBean.getStudName());
        // The URL is passed as given. img_moren is shown both when the load fails (errorPic) and
        // when the URL is null (fallback).
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .errorPic(R.mipmap.img_moren)
                .fallback(R.mipmap.img_moren)
                .url(studentBean.getHeadImage())
                .imageView(helper.getView(R.id.contactImg))
                .build());

    }
}
