/*
 * Holds the shared base address, APP_DOMAIN, for the app's HTTP requests.
 */
package com.melvetro.learn.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://learning.example";//基路径
}
