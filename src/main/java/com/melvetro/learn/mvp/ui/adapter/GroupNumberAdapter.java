/*
 * Adapter for the group member list. It shows each ContactBean's user name and loads its avatar
 * into groupNumberImage with the injected ImageLoader.
 */
package com.melvetro.learn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.melvetro.learn.R;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class GroupNumberAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    private Context context;

    private ImageLoader mImageLoader;


    public GroupNumberAdapter(Context context, ImageLoader imageLoader) {
        // Uses the item_group_number row layout and starts with no data until rows are set through
        // the base adapter.
        super(R.layout.item_group_number, null);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    /**
     * Runs for every bound row, recycled ones included. Both branches therefore load into the same
     * ImageView, so a reused row never keeps a previous member's avatar.
     */
    @Override
    protected void convert(BaseViewHolder helper, ContactBean contactBean) {
        helper.setText(R.id.groupNumberName, contactBean.getUserName());
        // An empty URL sends no request and shows the fallback, so a reused row drops the last
        // avatar. errorPic covers a failed load.
        if (!TextUtils.isEmpty(contactBean.getHeadImage())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .errorPic(R.mipmap.img_moren)
                    .fallback(R.mipmap.img_moren)
                    .url(contactBean.getHeadImage())
                    .imageView(helper.getView(R.id.groupNumberImage))
                    .build());
        } else {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .fallback(R.mipmap.img_moren)
                    .imageView(helper.getView(R.id.groupNumberImage))
                    .build());
        }


    }
}
