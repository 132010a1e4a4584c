/*
 * Checks the application's start under Robolectric. SoLoader is initialized, the stable release
 * stage is read and its flag overrides applied, and the React host is built and started by the
 * first MainActivity and reused by a second. Back press finishes the activity on current SDKs but
 * not at API 30.
 */
package com.brasanor.mobile.staging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.state.ReactHostHolder;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.soloader.SoLoader;

import featureflags.FeatureFlagDefaults;
import flagsetup.FlagSetupState;
import releasestage.ReleaseStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startBuildsAndStartsTheHostOnceAndASecondActivityReusesIt() {
        // A fresh process: no host was cached by an earlier test in this JVM.
        ReactHostHolder.host = null;
        // Application setup has already run at this point, so the start-time state can be asserted
        // before any activity exists.
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(SoLoader.isInitialized());
        assertEquals(ReleaseStage.STABLE, FlagSetupState.releaseStage);
        assertTrue(FlagSetupState.applied);
        // Counter of hosts built so far, read before the activities start so only their builds are
        // counted.
        int built = ReactHostImpl.x.get();

        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first activity's start must both start the host and cache it in ReactHostHolder.
        ReactHostImpl host = (ReactHostImpl) application.getReactHost();
        assertTrue(host.started);
        assertSame(host, ReactHostHolder.host);
        ViewGroup content = first.findViewById(android.R.id.content);
        // The activity's content root holds one FrameLayout as its first child.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);

        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(host, application.getReactHost());
        // Exactly one host was built across both activities; the second activity reused the cached
        // one.
        assertEquals(built + 1, ReactHostImpl.x.get());
    }

    @Test
    public void theStableStageOverridesTheFlagsWithTheStableDefaults() {
        // The application's start read "stable": STABLE is the third stage, so FeatureFlagDefaults(1).
        assertEquals(2, ReleaseStage.STABLE.ordinal());
        // The last override applied wins, so it must be the stable defaults, kind 1.
        Object applied = ReactNativeFeatureFlagsCxxInterop.overrides.get(ReactNativeFeatureFlagsCxxInterop.overrides.size() - 1);
        assertEquals(1, ((FeatureFlagDefaults) applied).kind);
    }

    @Test
    public void backPressMovesTheTaskBackUpToApi30AndFinishesAfter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // On the default SDK level a back press finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());

        int sdk = Build.VERSION.SDK_INT;
        // Forced to 30 and restored in finally; at this level the same press leaves the activity
        // unfinished.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
            older.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(!older.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
