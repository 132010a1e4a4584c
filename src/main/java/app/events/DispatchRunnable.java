package app.events;

import C0.I_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.C_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.U_2;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.D_2;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.FabricUIManagerBinding;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.uimanager.A_2;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.c0_2;
import com.facebook.react.uimanager.d0_2;
import com.journeyapps.barcodescanner.BarcodeView;
import com.qualevik.syrolix.R;

import expo.modules.webview.DomWebView;

import app.activity.ActivityRegistry;
import app.choreographer.ChoreographerCallbackType;
import app.collection.MapMetadata;
import app.collection.MountState;
import app.collection.NodeMap;
import app.dialog.DialogHelper;
import app.dispatch4.ModuleTask;
import app.emoji.ExtraInfo;
import app.featureflags.FeatureFlags;
import app.featureflags.RecyclingFlags;
import webflow.BaseFlowFragment;
import webflow.TrustXFlowFragment;
import webflow.SaasFlowFragment;
import app.flush.Flusher;
import app.fonts.FontFetchResult;
import app.bridge2.DelegatingHandler;
import app.holder.ScannerHolder;
import app.io.ModuleSupplier;
import app.layout.LayoutMeasurer;
import app.loader.LoaderCallback;
import app.logging.Logger;
import app.metadata.ErrorLogger;
import app.mount.MountTask;
import app.mounting.EventEmitterHolder;
import app.mounting.ViewStore;
import app.recognition.Recognizer;
import app.recognition.RecognizerHolder;
import app.refs.ResultWrapper;
import results.ErrorCode;
import results.ActivityResultEvent;
import app.scanner.BarcodeCleaner;
import app.selector.ControllerHolder;
import app.timers.TimerRegistry;
import app.typeface.TypefaceHolder;
import app.uimanager.EventListenerState;
import app.util.ArrayUtils;
import app.values.ResultValue;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

/**
 * One Runnable serves many small jobs. taskType picks the branch, and target is cast to the type
 * that branch expects, so a mismatched pair throws ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {

    public final int taskType;
    public final Object target;

    public DispatchRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Always uses task type 10; the int argument only selects this overload.
     */
    public DispatchRunnable(TimerRegistry target, int ignored) {
        this.taskType = 10;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any type not listed falls to the default branch, which expects a b3.a_2 target.
        switch (taskType) {
            case 0: {
                UiBridgeTask task = (UiBridgeTask) target;
                task.getClass();
                // Throws off the UI thread, so ready is only ever set on it.
                UiThreadUtil.assertOnUiThread();
                task.state.ready = true;
                break;
            }

            case 1: {
                ChoreographerTask task = (ChoreographerTask) target;
                // Registers the callback only once while scheduled stays true.
                if (!task.scheduled) {
                    task.scheduled = true;
                    b3.p_2 choreographer = b3.p_2.f;
                    // Fails fast with this message when the static instance is not set up.
                    if (choreographer == null) {
                        throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                    }
                    choreographer.b(ChoreographerCallbackType.TIMERS_EVENTS, task.host.timersEvent);
                }
                break;
            }

            case 2:
                ((UIManagerModule) target).getUIImplementation().getClass();
                break;

            case 3: {
                final FabricUIManager fabricUIManager = (FabricUIManager) ((DelegatingHandler) target).target;
                FabricUIManager.k(fabricUIManager, false);
                List mountedTags = FabricUIManager.i(fabricUIManager);
                FabricUIManager.l(fabricUIManager, new ArrayList<>());
                FabricUIManagerBinding binding = FabricUIManager.b(fabricUIManager);
                // Mounts are reported only when a binding exists and the second check is false.
                if (binding != null && !FabricUIManager.c(fabricUIManager)) {
                    for (Integer tag : (List<Integer>) mountedTags) {
                        binding.reportMount(tag);
                    }
                }
                break;
            }

            case 4: {
                EventListenerState eventListenerState = (EventListenerState) target;
                // Both lists are emptied even if the listener was never registered.
                eventListenerState.eventsA.clear();
                eventListenerState.eventsB.clear();
                // The flag keeps removal to at most once per registration.
                if (eventListenerState.registered) {
                    eventListenerState.registered = false;
                    eventListenerState.uiManager.removeUIManagerEventListener(eventListenerState);
                }
                break;
            }

            case 5:
                ((LayoutMeasurer) target).measureAndLayout();
                break;

            case 6: {
                final View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            }

            case 7: {
                final ViewStore viewStore = (ViewStore) target;
                // Recycling runs only with the feature flag on and a recycler present.
                if (((RecyclingFlags) FeatureFlags.recycling).enableViewRecycling()) {
                    final d0_2 recycler = viewStore.recycler;
                    if (recycler != null) {
                        final int surfaceId = viewStore.surfaceId;
                        ArrayList views;
                        // Copying under the recycler's lock lets the later work use a snapshot
                        // that does not change under it.
                        synchronized (recycler) {
                            Collection values = recycler.f.values();
                            views = new ArrayList<>(values);
                        }
                        c0_2 viewRecycler = new c0_2(views, surfaceId);
                        // Runs inline on the UI thread and posts there otherwise.
                        if (UiThreadUtil.isOnUiThread()) {
                            viewRecycler.invoke();
                        } else {
                            UiThreadUtil.runOnUiThread(new ModuleTask(5, viewRecycler));
                        }
                    }
                }

                if (viewStore.mountState != null) {
                    final ReentrantReadWriteLock mountLock = viewStore.mountLock;
                    final ReentrantReadWriteLock.ReadLock readLock = mountLock.readLock();
                    int readHoldCount;
                    // Read holds are counted only when this thread holds no write lock. A thread
                    // that already writes can take the write lock again, while one holding only
                    // read locks would block forever.
                    if (mountLock.getWriteHoldCount() == 0) {
                        readHoldCount = mountLock.getReadHoldCount();
                    } else {
                        readHoldCount = 0;
                    }
                    // Read locks must be released before the write lock can be taken.
                    for (int u = 0; u < readHoldCount; ++u) {
                        readLock.unlock();
                    }
                    final ReentrantReadWriteLock.WriteLock writeLock = mountLock.writeLock();
                    writeLock.lock();

                    ArrayList arrayList;
                    try {
                        // The old map is replaced with a new one, not cleared.
                        NodeMap shadowNodes = viewStore.shadowNodes = new NodeMap(0);
                        arrayList = new ArrayList(viewStore.mountState.size);
                        MountState mountState = viewStore.mountState;
                        int[] keys = mountState.keys;
                        Object[] entries = mountState.values;
                        long[] metadata = mountState.metadata;
                        // Metadata has one trailing word past the groups, so the last group index
                        // is length - 2. A length under 2 means there is nothing to scan.
                        final int lastGroup = metadata.length - 2;
                        // Walk every occupied slot; each metadata word holds eight slot bytes.
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // The negative literal is the same 0x8080808080808080 mask. They
                                // are equal only when every byte has its high bit set and its low
                                // bit clear, meaning no byte marks an occupied slot, so the group
                                // is skipped.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The shift yields 1 only once groupIndex reaches lastGroup,
                                    // so the final group scans 7 bytes. For example, groupIndex 2
                                    // with lastGroup 2 gives 8 - 1 = 7.
                                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                    for (int i = 0; i < slotCount; ++i) {
                                        // A byte below 128 has its high bit clear, which marks a
                                        // full slot.
                                        if ((group & 0xFFL) < 128L) {
                                            // Slot index is group times 8 plus the byte position,
                                            // e.g. group 1, byte 3 gives slot 11.
                                            final int slot = (groupIndex << 3) + i;
                                            int key = keys[slot];
                                            EventEmitterHolder holder = (EventEmitterHolder) entries[slot];
                                            // Each tag maps to viewStore itself, not to its
                                            // holder.
                                            shadowNodes.put(key, viewStore);
                                            arrayList.add(holder);
                                        }
                                        group >>= 8;
                                    }
                                    // A short final group ends the scan.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    break;
                                }
                                ++groupIndex;
                            }
                        }

                        // Clear the map in place.
                        MountState state = viewStore.mountState;
                        state.size = 0;
                        long[] stateMetadata = state.metadata;
                        // The shared EMPTY array is never written to.
                        if (stateMetadata != MapMetadata.EMPTY) {
                            ArrayUtils.fillEmpty(stateMetadata);
                            long[] refreshed = state.metadata;
                            int capacity = state.capacity;
                            // Byte index capacity lives in word capacity >> 3 at bit offset
                            // (capacity & 7) * 8. For example, capacity 15 gives word 1, shift 56.
                            int sentinelGroup = capacity >> 3;
                            long word = refreshed[sentinelGroup];
                            long sentinel = 255L << ((capacity & 7) << 3);
                            // Sets that one byte to 0xFF and keeps the other seven.
                            refreshed[sentinelGroup] = word & ~sentinel | sentinel;
                        }
                        ArrayUtils.fillNull(state.values, 0, state.capacity);
                        int stateCapacity = state.capacity;
                        int maxSize;
                        // The limit is capacity minus capacity / 8, with 7 special-cased to 6. For
                        // example, capacity 15 gives 14. Size was just zeroed, so the whole limit
                        // is free.
                        if (stateCapacity == 7) {
                            maxSize = 6;
                        } else {
                            maxSize = stateCapacity - stateCapacity / 8;
                        }
                        state.growthLimit = maxSize - state.size;
                    } finally {
                        // The same number of read holds is restored before the write lock is
                        // released; taking a read lock while holding the write lock is allowed.
                        for (int u = 0; u < readHoldCount; ++u) {
                            readLock.lock();
                        }
                        writeLock.unlock();
                    }

                    // Holders are released only after the mount lock is dropped.
                    Iterator it = arrayList.iterator();
                    g8.h_2.e("iterator(...)", it);
                    while (it.hasNext()) {
                        final Object next = it.next();
                        g8.h_2.e("next(...)", next);
                        ViewStore.release((EventEmitterHolder) next);
                    }
                } else {
                    NodeMap shadowNodes = viewStore.shadowNodes = new NodeMap(0);
                    ConcurrentHashMap eventEmitters = viewStore.eventEmitters;
                    g8.h_2.c(eventEmitters);
                    for (Map.Entry entry : (Set<Map.Entry>) eventEmitters.entrySet()) {
                        final int key = ((Number) entry.getKey()).intValue();
                        final EventEmitterHolder holder = (EventEmitterHolder) entry.getValue();
                        // Each holder is released during iteration, and the map is emptied
                        // afterwards in one call.
                        shadowNodes.put(key, viewStore);
                        ViewStore.release(holder);
                    }
                    ConcurrentHashMap emittersToClear = viewStore.eventEmitters;
                    g8.h_2.c(emittersToClear);
                    emittersToClear.clear();
                }

                // Dropping these references lets their targets be collected if nothing else holds
                // them.
                viewStore.pending = null;
                viewStore.surfaceCache = null;
                viewStore.reusable = null;
                viewStore.dispatcher = null;
                viewStore.tags.clear();

                NodeMap pendingMap = viewStore.pendingMap;
                int size = pendingMap.size;
                Object[] value = pendingMap.values;
                // Only the first size slots are nulled; the backing array keeps its length.
                for (int i = 0; i < size; ++i) {
                    value[i] = null;
                }
                pendingMap.size = 0;
                pendingMap.dirty = false;

                Logger.debug("j", "Surface [" + viewStore.surfaceId + "] was stopped on SurfaceMountingManager.");

                break;
            }

            case 8:
                DomWebView.a((DomWebView) target);
                break;

            case 9:
                ((MountTask) target).execute();
                break;

            case 10:
                // CopyOnWriteArraySet iterates a snapshot, so adding or removing managers during
                // the loop cannot disturb it.
                for (Iterator it = ((TimerRegistry) target).managers.iterator(); it.hasNext(); ) {
                    JavaTimerManager timerManager = (JavaTimerManager) it.next();
                    timerManager.getClass();
                    // The three calls below run only when the manager's context has no registered
                    // activities.
                    if (ActivityRegistry.forContext(timerManager.f).activities.isEmpty()) {
                        timerManager.n.set(false);
                        timerManager.a();
                        timerManager.b();
                    }
                }
                break;

            case 11: {
                BaseFlowFragment baseFlowFragment = (BaseFlowFragment) target;
                ErrorCode activityResultCode = ErrorCode.WEB_LOADING_TIMEOUT;
                // The message comes from a string resource and is passed on unchanged as the error
                // text.
                String string = baseFlowFragment.getString(R.string.web_loading_timeout);
                g8.h_2.e("getString(...)", string);
                baseFlowFragment.reportError(new ActivityResultEvent(activityResultCode, string));
                break;
            }

            case 12:
                ((SaasFlowFragment) target).getWebView().setVisibility(View.VISIBLE);
                break;

            case 13:
                ((TrustXFlowFragment) target).getWebView().setVisibility(View.VISIBLE);
                break;

            case 14:
                DialogHelper.dismiss((DialogHelper) target);
                break;

            case 15:
                BarcodeCleaner.release((BarcodeView) ((ScannerHolder) target).barcodeView);
                break;

            case 16: {
                Recognizer recognizer = ((RecognizerHolder) target).recognizer;
                // Cleared before stop(), so the flag already reads false while stopping.
                recognizer.active = false;
                recognizer.stop();
                break;
            }

            case 17:
                ((ControllerHolder) target).getController().reject(new ResultValue(4, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;

            case 18:
                ((androidx.activity.ComponentActivity) target).invalidateOptionsMenu();
                break;

            case 19: {
                androidx.activity.i_2 backCallback = (androidx.activity.i_2) target;
                final Runnable pendingRunnable = backCallback.g;
                if (pendingRunnable != null) {
                    // The field is nulled after the run, so a completed runnable is not run again.
                    pendingRunnable.run();
                    backCallback.g = null;
                }
                break;
            }

            case 20:
                androidx.activity.k_2.c((androidx.activity.k_2) target);
                break;

            case 21:
                loadEmojiTypeface();
                break;

            case 22: {
                final ResultWrapper resultWrapper = (ResultWrapper) target;
                g8.h_2.f("$seekCancelLambda", resultWrapper);
                final Function0 initializer = (Function0) resultWrapper.onCancel;
                if (initializer != null) {
                    initializer.invoke();
                }
                break;
            }

            case 23:
                androidx.fragment.app.c0_2.a((ArrayList) target, 4);
                break;

            case 24: {
                androidx.fragment.app.o_2 operations = (androidx.fragment.app.o_2) target;

                if (U_2.L(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }

                for (androidx.fragment.app.p_2 operation : (ArrayList<androidx.fragment.app.p_2>) operations.c) {
                    operation.f_2.c(operations);
                }
                break;
            }

            case 25: {
                C_2 fragment = (C_2) target;
                j0_2 viewLifecycleOwner = fragment.V;
                Bundle savedState = fragment.i;
                // The saved state is handed over once and then nulled, so a later run passes null.
                viewLifecycleOwner.k.g(savedState);
                fragment.i = null;
                break;
            }

            case 26:
                for (P_2 pendingOp : ((U_2) target).n) {
                    pendingOp.getClass();
                }
                break;

            case 27: {
                D_2 lifecycleOwner = (D_2) target;
                androidx.lifecycle.u_2 lifecycleRegistry = lifecycleOwner.k;
                // ON_PAUSE is sent only when g is zero. ON_STOP also needs f zero and h set, so it
                // is sent only after h has been set.
                if (lifecycleOwner.g == 0) {
                    lifecycleOwner.h = true;
                    lifecycleRegistry.d(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.f == 0 && lifecycleOwner.h) {
                    lifecycleRegistry.d(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.i = true;
                }
                break;
            }

            case 28:
                ((Flusher) target).flush();
                break;

            default:
                DeviceEventManagerModule.a((b3.a_2) target);
                break;
        }
    }

    // Fetches the emoji font, builds its metadata and reports the outcome to the loader callback.
    private void loadEmojiTypeface() {
        androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) target;
        // Returns early when no callback is set; h is read under the lock d.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }

        try {
            FontFetchResult fontFetchResult = loader.c();

            int resultCode = fontFetchResult.resultCode;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any nonzero result aborts here, and the catch below reports it to the callback.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            I_2 metadataRepo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                ExtraInfo extraInfo = loader.c;
                final Context context = loader.a;
                extraInfo.getClass();
                // Wrapped in a one-element array because the typeface call takes an array of
                // results.
                final FontFetchResult[] fontFetchResults = new FontFetchResult[]{fontFetchResult};
                Trace.beginSection(A_2.P("TypefaceCompat.createFromFontInfo"));

                final Typeface typeface;
                try {
                    typeface = TypefaceHolder.impl.o(context, fontFetchResults, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer buffer = ModuleSupplier.mapFile(loader.a, fontFetchResult.uri);
                // A missing buffer or typeface is turned into an exception so the failure path
                // runs.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new I_2(typeface, ErrorLogger.parseMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            synchronized (loader.d) {
                // The callback is read again under the lock instead of relying on the earlier
                // check.
                LoaderCallback loaderCallback = loader.h;
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(metadataRepo);
                }
            }

            // loader.b() runs on both the success and the failure paths.
            loader.b();

        } catch (Throwable t) {
            synchronized (loader.d) {
                LoaderCallback loaderCallback = loader.h;
                if (loaderCallback != null) {
                    loaderCallback.onFailed(t);
                }
            }
            loader.b();
        }
    }
}
