package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher screen's delayed step, as the app's start runs it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void leavingAndComingBackBeforeTheStepOpensTheAppOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back to the screen within the six seconds of the step posted at the first resume.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        int opened = 0;
        for (Intent next; (next = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }
}
