package com.melvetro.learn.mvp.ui.event;

/**
 * Posted with the tag "Logout".
 */
public class LogoutEvent {
}
