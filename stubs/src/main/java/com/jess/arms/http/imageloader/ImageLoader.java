// Stand-in for MVPArms (me.jessyan:arms): loads an image URL into an ImageView with Glide. Not the library's code.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        Glide.with(context).load(config.url)
                .apply(new RequestOptions().error(config.errorPic).fallback(config.fallback))
                .into(config.imageView);
    }
}
