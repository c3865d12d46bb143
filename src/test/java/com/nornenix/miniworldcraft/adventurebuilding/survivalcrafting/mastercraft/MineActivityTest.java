/*
 * Robolectric tests that start MineActivity from the manifest's launcher intent and check what it
 * hands the ad classes and shows on screen. They advance the main looper's clock relative to the
 * moment of launch and read the results from the log tags "Platform" and "PlatformVideo" and from
 * the dialogs shown. launch() must run before at(), because it records the launch time that at()
 * measures from. Start reuses launch, at, spinnersShowing and CYCLE.
 */
package com.nornenix.miniworldcraft.adventurebuilding.survivalcrafting.mastercraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Window;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    /**
     * Expected ad interval in milliseconds: 180000 ms is three minutes.
     */
    static final long CYCLE = 180_000;
    /**
     * Uptime recorded by launch(); every at() target is relative to it, so it is only meaningful
     * after a launch in the same test.
     */
    static long launchedAt;

    /** Starts MineActivity as Android's launcher does, from the manifest's launcher intent. */
    static ActivityController<MineActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());
        // Taken before setup() so that anything the activity schedules while being created counts
        // from no earlier than this moment.
        launchedAt = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(MineActivity.class, intent).setup();
    }

    /** Lets app time pass until ms after the launch. */
    static void at(long ms) {
        // Idles only for the remaining gap: with launchedAt 1000, uptime now 5000 and ms 180000,
        // it idles 176000 ms, landing at 181000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launchedAt + ms - SystemClock.uptimeMillis()));
    }

    private static List<String> log(String tag) {
        // Message texts only, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static long adsAsked() {
        // Counts "show" lines under every tag, so full-screen and video requests both count.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("show")).count();
    }

    static long spinnersShowing() {
        // The list of shown dialogs keeps earlier ones, so the filter counts only those still on
        // screen.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count();
    }

    @Test
    public void launchHandsTheAdIdsToTheSdk() {
        launch();
        assertEquals(List.of("created, app ca-app-pub-0000000000000000~0000000000, unity 0000000"), log("PlatformVideo"));
        assertEquals(List.of("created, full-screen ad ca-app-pub-0000000000000000/0000000001"), log("Platform"));
    }

    @Test
    public void everyThreeMinutesOneSpinnerThenOneAd() {
        launch();
        for (int cycle = 1; cycle <= 2; cycle++) {
            at(cycle * CYCLE - 1);
            // The list of shown dialogs grows across cycles, so before cycle 2 it still holds
            // cycle 1's dialog.
            assertEquals(cycle - 1, ShadowDialog.getShownDialogs().size());
            // For cycle 2 the steps are 359999, 360100, 360400, 360600, 362900 and 363100 ms: the
            // spinner appears, the ad is asked between +400 and +600, and the spinner goes between
            // +2900 and +3100.
            at(cycle * CYCLE + 100);
            assertEquals(cycle, ShadowDialog.getShownDialogs().size());
            assertEquals(1, spinnersShowing());
            at(cycle * CYCLE + 400);
            assertEquals(cycle - 1, adsAsked());
            at(cycle * CYCLE + 600);
            assertEquals(cycle, adsAsked());
            at(cycle * CYCLE + 2900);
            assertEquals(1, spinnersShowing());
            at(cycle * CYCLE + 3100);
            assertEquals(0, spinnersShowing());
        }
    }

    @Test
    public void pausedNoAdsResumedTheCycleStartsAgain() {
        ActivityController<MineActivity> app = launch();
        at(CYCLE - 10_000);
        app.pause();
        // Paused 10 s before the first cycle and kept paused through four cycle lengths, nothing
        // may appear.
        at(4 * CYCLE);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertEquals(0, adsAsked());
        app.resume();
        // Resumed at 4 * CYCLE, a full new cycle must pass, so the first spinner comes at 5 *
        // CYCLE.
        at(5 * CYCLE + 3100);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, adsAsked());
        assertEquals(0, spinnersShowing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void spinnerIsAnUntitledTransparentFixedDialogWithA40dpSpinner() {
        launch();
        at(CYCLE);
        DialogLoading loading = (DialogLoading) ShadowDialog.getLatestDialog();
        assertTrue(loading.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Colour 0 is fully transparent.
        assertEquals(0, ((ColorDrawable) loading.getWindow().getDecorView().getBackground()).getColor());
        assertFalse(shadowOf(loading).isCancelable());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loading.progressBar.getLayoutParams();
        // xhdpi has density 2, so 40 dp gives 80 px.
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
        assertEquals(loading.relativeLayoutRoot, loading.progressBar.getParent());
    }

    @Test
    public void adsOnDemand() {
        MineActivity activity = launch().get();
        activity.showFullScreenAd();
        // The full-screen request reaches Platform's handler as a main-looper message, so the
        // looper must run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log("Platform").contains("show full-screen ad ca-app-pub-0000000000000000/0000000001"));
        activity.showVideo();
        // Index 1 because index 0 is the "created" line written at launch.
        assertEquals("show video ca-app-pub-0000000000000000/0000000000", log("PlatformVideo").get(1));
    }

    @Test
    public void everyDimenIdIsTheDimensionOfItsName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] ids = dimen.class.getDeclaredFields();
        // Adding or removing a dimen resource changes this count and fails the test.
        assertEquals(30, ids.length);
        for (Field id : ids) {
            TypedValue value = new TypedValue();
            // Passing true resolves references down to the final value before its type is checked.
            resources.getValue(id.getInt(null), value, true);
            assertEquals(TypedValue.TYPE_DIMENSION, value.type);
            assertEquals(id.getName(), resources.getResourceEntryName(id.getInt(null)));
        }
    }
}
