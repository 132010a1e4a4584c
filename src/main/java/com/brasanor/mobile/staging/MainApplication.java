/*
 * Application host for the React app. The React host is built lazily on first request. onCreate
 * sets up in a fixed order: it picks the release stage and stores it in FlagSetupState, points
 * SoLoader at the merged library mapping and initializes it, overrides the native feature flags
 * with defaults chosen by that stage, marks setup applied, runs FlagSetupHooks and turns
 * edge-to-edge on. onCreate and onConfigurationChanged share the cached list in A_2.d: whichever
 * runs first builds it from the ModuleSupplier providers, and both throw if it holds any element.
 */
package com.brasanor.mobile.staging;

import errors.ExceptionHelper;

import app.dispatch.DispatchThunk;

import modules.ModulePackages;

import hosthandlers.HostHandlerProvider;

import featureflags.ExtendedFeatureFlagDefaults;
import featureflags.FeatureFlagAccessor;
import featureflags.FeatureFlagDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.res.Configuration;

import com.facebook.react.ReactHost;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.react.uimanager.A_2;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import flagsetup.FlagSetupHooks;
import flagsetup.FlagSetupState;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import releasestage.ReleaseStage;
import releasestage.UnexpectedStageException;

import suppliers.ModuleSupplier;

import apphost.HostApplication;

public final class MainApplication extends Application implements HostApplication {
    public static final int INITIAL_INDEX = 0;
    /**
     * Filled by the DispatchThunk initializer on the first getReactHost call; Kotlin's default
     * lazy mode synchronizes that first build across threads.
     */
    public final Lazy reactDelegate;

    public MainApplication() {
        reactDelegate = LazyKt.lazy(new DispatchThunk(8, this));
    }

    /**
     * The host is built on first use and the same host is handed out after.
     */
    @Override
    public final ReactHost getReactHost() {
        return (ReactHost) reactDelegate.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);


        // A_2.d is shared with onCreate, so the list is built once by whichever call runs first
        // and reused afterwards.
        Iterable iterable = A_2.d;
        if (iterable == null) {
            final Lazy packageList = ModulePackages.lazyList;


            final ArrayList arrayList = new ArrayList();
            // Each provider gets prepare() once per build but contributes Collections.EMPTY_LIST,
            // so a list built here stays empty.
            for (final HostHandlerProvider provider : (Iterable<HostHandlerProvider>) ModuleSupplier.all()) {
                provider.prepare();
                final List emptyList = Collections.EMPTY_LIST;
                Intrinsics.checkNotNullExpressionValue(emptyList, "createApplicationLifecycleListeners(...)");
                CollectionsKt.addAll(arrayList, emptyList);
            }
            A_2.d = arrayList;
            iterable = arrayList;
        }

        // Any element in the cached list is an error: the exception built from the iterator is
        // thrown, so this call only returns normally with an empty list.
        final Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            throw ExceptionHelper.unexpectedElement(iterator);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final ReleaseStage previous = FlagSetupState.releaseStage;
        ReleaseStage invoke;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, giving
            // "STABLE"; a name with no matching constant falls back to ReleaseStage.STABLE.
            final String upperCase = "stable".toUpperCase(Locale.ROOT);
            invoke = ReleaseStage.valueOf(upperCase);
        } catch (final IllegalArgumentException ex) {
            invoke = ReleaseStage.STABLE;
        }
        Intrinsics.checkNotNullParameter(invoke, "<set-?>");
        FlagSetupState.releaseStage = invoke;
        try {
            // The mapping is stored in SoLoader.o under the SoLoader class lock before init runs;
            // an IOException from init aborts startup as a RuntimeException.
            final OpenSourceMergedSoMapping mapping = OpenSourceMergedSoMapping.a;
            synchronized (SoLoader.class) {
                SoLoader.o = mapping;
            }
            SoLoader.init(this, 0);
        } catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
        // The stage ordinal picks the defaults handed to the native override: 0 uses
        // ExtendedFeatureFlagDefaults(0), 1 uses FeatureFlagDefaults(0), 2 uses
        // FeatureFlagDefaults(1), and any other value throws UnexpectedStageException.
        int n = FlagSetupState.releaseStage.ordinal();
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    {
                        throw new UnexpectedStageException(0);

                    }
                }
                final FeatureFlagDefaults defaults = new FeatureFlagDefaults(1);
                // getClass() throws NullPointerException when the accessor is null, so the
                // override is never reached without it.
                final FeatureFlagAccessor accessor = (FeatureFlagAccessor) FeatureFlagDefaults.accessor;
                accessor.getClass();
                ReactNativeFeatureFlagsCxxInterop.override(defaults);
            } else {
                final FeatureFlagDefaults defaults = new FeatureFlagDefaults(0);
                final FeatureFlagAccessor accessor = (FeatureFlagAccessor) FeatureFlagDefaults.accessor;
                accessor.getClass();
                ReactNativeFeatureFlagsCxxInterop.override(defaults);
            }
        } else {
            final ExtendedFeatureFlagDefaults extendedDefaults = new ExtendedFeatureFlagDefaults(0);
            final FeatureFlagAccessor accessor = (FeatureFlagAccessor) FeatureFlagDefaults.accessor;
            accessor.getClass();
            ReactNativeFeatureFlagsCxxInterop.override(extendedDefaults);
        }


        // Set only after an override returned, and before the hooks run.
        FlagSetupState.applied = true;
        FlagSetupHooks.run();
        WindowUtilKt.setEdgeToEdgeFeatureFlagOn();


        // Same build-once check of A_2.d as in onConfigurationChanged; here a non-empty cached
        // list stops the app during startup.
        Iterable iterable = A_2.d;
        if (iterable == null) {
            final Lazy packageList = ModulePackages.lazyList;


            final ArrayList arrayList = new ArrayList();
            for (final HostHandlerProvider provider : (Iterable<HostHandlerProvider>) ModuleSupplier.all()) {
                provider.prepare();
                final List emptyList = Collections.EMPTY_LIST;
                Intrinsics.checkNotNullExpressionValue(emptyList, "createApplicationLifecycleListeners(...)");
                CollectionsKt.addAll(arrayList, emptyList);
            }
            A_2.d = arrayList;
            iterable = arrayList;
        }

        final Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            throw ExceptionHelper.unexpectedElement(iterator);
        }
    }
}
