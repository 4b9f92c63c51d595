/*
 * Contract for finishing an activity at launch, resume, pause or stop, each step driven by its
 * Message.
 */
package com.melvetro.learn.app.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);

}
