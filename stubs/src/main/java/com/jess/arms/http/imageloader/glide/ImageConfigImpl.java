// Stand-in for MVPArms (me.jessyan:arms): what ImageLoader should load where. Not the library's code.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    public String url;
    public ImageView imageView;
    public int errorPic, fallback;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ImageConfigImpl c = new ImageConfigImpl();

        public Builder url(String url) {
            c.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            c.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            c.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            c.fallback = fallback;
            return this;
        }

        /**
         * Returns the builder's single instance, so later setter calls change configs already
         * built; the library instead copies the values into a new object.
         */
        public ImageConfigImpl build() {
            return c;
        }
    }
}
