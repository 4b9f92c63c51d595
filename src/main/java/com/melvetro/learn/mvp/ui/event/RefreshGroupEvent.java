package com.melvetro.learn.mvp.ui.event;

/**
 * Posted with the tag "RefreshGroup".
 */
public class RefreshGroupEvent {
}
