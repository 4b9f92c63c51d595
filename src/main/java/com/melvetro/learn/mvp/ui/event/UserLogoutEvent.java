package com.melvetro.learn.mvp.ui.event;

/**
 * Posted with the tag "UserLogout".
 */
public class UserLogoutEvent {
}
