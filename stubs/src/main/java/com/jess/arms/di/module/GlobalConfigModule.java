// Stand-in for MVPArms (me.jessyan:arms): options the app's ConfigModule sets. Not the library's code.
package com.jess.arms.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    public final String baseUrl;
    public final ResponseErrorListener responseErrorListener;

    GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        responseErrorListener = b.listener;
    }

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener listener;

        /**
         * Accepts null or empty without a check, unlike the library, which throws for an empty
         * base URL.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
