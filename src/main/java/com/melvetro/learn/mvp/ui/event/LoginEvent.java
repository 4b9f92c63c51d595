package com.melvetro.learn.mvp.ui.event;

/**
 * Posted with the tag "Login".
 */
public class LoginEvent {
}
