package com.melvetro.learn.mvp.ui.event;

/**
 * Posted with the tag "GoStudy".
 */
public class GoStudyEvent {
}
