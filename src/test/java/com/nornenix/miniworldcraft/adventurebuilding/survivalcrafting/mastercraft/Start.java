package com.nornenix.miniworldcraft.adventurebuilding.survivalcrafting.mastercraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: Robolectric, as the Android host, launches the launcher activity, lets the
 * player play through two ad cycles, pauses, resumes and prints what the app shows.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private long time;
    private boolean spinner;

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        ActivityController<MineActivity> app = MineActivityTest.launch();
        System.out.println("launched " + app.get().getComponentName().getClassName());
        play("playing", 2 * MineActivityTest.CYCLE + 4000);
        app.pause();
        play("paused", 4 * 60_000);
        app.resume();
        play("resumed", MineActivityTest.CYCLE + 4000);
    }

    private void play(String what, long ms) {
        System.out.println(clock() + " " + what);
        for (long end = time + ms; time < end; ) {
            MineActivityTest.at(time += 100);
            if (spinner != (MineActivityTest.spinnersShowing() > 0)) {
                spinner = !spinner;
                System.out.println(clock() + " spinner " + (spinner ? "shows" : "gone"));
            }
        }
    }

    private String clock() {
        long s = time / 1000;
        return String.format("%d:%02d", s / 60, s % 60);
    }
}
