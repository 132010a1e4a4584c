/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, on a single payload
 * object that each branch casts to the type it expects. A caller builds a task with a kind and a
 * payload and hands it to something that executes Runnables, such as a frame callback wrapper, and
 * run then switches on kind. Most branches forward to a single call on the payload. Kind 10
 * advances every spring animation in a shared scheduler by one frame and reposts that scheduler's
 * frame callback while any animation remains. Any kind outside 0 through 18 falls to the default
 * branch, which treats the payload as a settable future.
 */
package app.dispatch4;

import transition.TransitionNode;
import transition.TransitionState;
import transition.ValueRef;
import transition.ValueTarget;
import transition.ViewTransaction;

import results.ResultValue;

import registry.ListenerRegistry;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.Window;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.b0_2;
import com.facebook.react.uimanager.c0_2;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.rnscreens.NativeProxy;

import screens.ModuleRunner;
import screens.ModuleSource;
import screens.ViewProvider;
import screens.ViewProviderHolder;

import tracing.TraceHelper;

import flags.FeatureFlags;

import sheet.SideSheetUpdater;

import frames.FrameCallbackWrapper;

import drag.DragHelper;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import animation.AnimationScheduler;
import animation.DurationScaleListener;
import animation.SpringMotion;
import animation.SpringSolver;
import animation.SpringVector;

import reactview.ReactViewHolder;

import androidx.collection.SimpleArrayMap;

import color.WindowColorUtil;

import views.MeasurableView;
import views.Refresher;

import assertions.StateChecks;

import viewgroup.ManagedView;
import viewgroup.WeakViewHolder;

import delegate.ActivityDelegate;
import delegate.BridgeHolder;
import delegate.HostSource;
import delegate.LegacyActivityDelegate;
import delegate.NewArchHost;

/**
 * kind 값에 따라 payload 에 대한 서로 다른 작업을 실행하는 Runnable.
 */
public final class ModuleTask implements Runnable {

    /**
     * Selects the branch in run and must match the runtime type of payload, because every branch
     * casts without checking and a mismatch throws ClassCastException when the task runs, not when
     * it is built.
     */
    public final int kind;
    public final Object payload;

    /**
     * Stores both values as given; nothing is validated until run executes.
     */
    public ModuleTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ControllerHolderV2 cc = (ControllerHolderV2) payload;
                // Reports the launch failure as a ResultValue with code 4 through the holder's
                // dispatcher, so the problem reaches the result consumer instead of being thrown
                // on the executing thread.
                cc.getDispatcher().dispatch(new ResultValue(4, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 1:
                DevMenuModule dm = (DevMenuModule) payload;
                DevMenuModule.a(dm);
                break;
            case 2:
                DevSettingsModule dsm = (DevSettingsModule) payload;
                DevSettingsModule.a(dsm);
                break;
            case 3: {
                // Kinds 3 and 4 run identical code: both cast to the same callback type and invoke
                // it with no arguments.
                b0_2 callback = (b0_2) payload;
                callback.invoke();
                break;
            }
            case 4: {
                b0_2 callback = (b0_2) payload;
                callback.invoke();
                break;
            }
            case 5: {
                c0_2 callback = (c0_2) payload;
                callback.invoke();
                break;
            }
            case 6: {
                ModuleSource moduleSource = (ModuleSource) payload;
                ConcurrentHashMap map = NativeProxy.a;
                // The queued flag makes repeated runs idempotent: the first run sets it and starts
                // the source, and later runs with the same source do nothing while the flag stays
                // true.
                if (!moduleSource.queued) {
                    moduleSource.queued = true;
                    // start receives the source itself as its argument.
                    moduleSource.start(moduleSource);
                }
                break;
            }
            case 7:
                ModuleRunner runner = (ModuleRunner) payload;
                runner.runModule();
                break;
            case 8:
                ViewProviderHolder provider = (ViewProviderHolder) payload;
                // A null holder is skipped; otherwise the holder must also be a ViewProvider,
                // since it is cast to that type, and its view is raised above its siblings in the
                // parent's drawing order.
                if (provider != null) {
                    ViewProvider vp = (ViewProvider) provider;
                    View view = vp.getView();
                    view.bringToFront();
                }
                break;
            case 9:
                DevLoadingModule dlm = (DevLoadingModule) payload;
                DevLoadingModule.b(dlm);
                break;
            case 10: {
                // 등록된 스프링 애니메이션을 한 프레임 진행시키고, 남은 것이 있으면 다음 프레임을 예약한다.
                AnimationScheduler animationScheduler = (AnimationScheduler) payload;
                // The frame work runs on the scheduler reached through the payload's holder, whose
                // animations list and startTimes map are shared by every animation registered
                // there.
                AnimationScheduler manager = (AnimationScheduler) animationScheduler.holder.scheduler;
                // One timestamp serves as the frame time for every animation in this pass, so all
                // of them advance by the same clock; currentTime is read separately and only
                // compared with start delays.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList list = manager.animations;
                long currentTime = SystemClock.uptimeMillis();
                // Iterates by index and skips null slots, because finished animations are nulled
                // out rather than removed, which keeps indexes stable while this loop runs.
                for (int i = 0; i < list.size(); i++) {
                    SpringMotion animation = (SpringMotion) list.get(i);
                    if (animation == null) {
                        continue;
                    }
                    SimpleArrayMap timestampMap = manager.startTimes;
                    Long objStartTime = (Long) timestampMap.get(animation);
                    // An entry in startTimes delays an animation: while its start time is not
                    // earlier than now the animation is skipped, and once it has passed, the entry
                    // is removed so later frames skip this check.
                    if (objStartTime != null) {
                        long startTime = objStartTime.longValue();
                        if (startTime < currentTime) {
                            timestampMap.remove(animation);
                        } else {
                            continue;
                        }
                    }
                    long lastFrameTime = animation.lastFrameTime;
                    // A zero lastFrameTime marks the first frame after a start: it only records
                    // the frame time and reports the current position, so the first physics step
                    // later has a real elapsed time to work with.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime;
                        float currentPosition = animation.position;
                        animation.notifyUpdate(currentPosition);
                        continue;
                    }
                    animation.lastFrameTime = frameTime;
                    AnimationScheduler scale = SpringMotion.getScheduler();
                    float timeScale = scale.timeScale;
                    long deltaT = 0L;
                    // A zero time scale would divide by zero, so it maps to a delta of
                    // Integer.MAX_VALUE ms, long enough for the spring to reach rest in one solve;
                    // otherwise elapsed time is divided by the scale, e.g. 16 ms at scale 0.5
                    // becomes 32 ms.
                    if (timeScale == 0F) {
                        deltaT = Integer.MAX_VALUE;
                    } else {
                        deltaT = (long) ((frameTime - lastFrameTime) / timeScale);
                    }
                    boolean finished = false;
                    // A restart request ends the animation at once: any pending target becomes the
                    // final position, and the position snaps there with zero velocity, without
                    // solving.
                    if (animation.restart) {
                        finished = true;
                        // Float.MAX_VALUE serves as the marker for no pending target; it is
                        // written back after each target is taken.
                        if (animation.pendingTarget != Float.MAX_VALUE) {
                            SpringSolver solver = animation.solver;
                            solver.finalPosition = (double) animation.pendingTarget;
                            animation.pendingTarget = Float.MAX_VALUE;
                        }
                        float finalPos = (float)animation.solver.finalPosition;
                        animation.position = finalPos;
                        animation.velocity = 0.0F;
                        animation.restart = false;
                    } else {
                        // With a pending target the delta is split into halves: the first half
                        // solves toward the old final position, then the target is swapped in, and
                        // the second half continues from that intermediate state; e.g. a 16 ms
                        // delta gives two 8 ms solves.
                        if (animation.pendingTarget != Float.MAX_VALUE) {
                            SpringSolver solver = animation.solver;
                            double currentPosition = animation.position;
                            double currentVelocity = animation.velocity;
                            long nonLinearDt = deltaT / 2;
                            SpringVector state = solver.solve(currentPosition, currentVelocity, nonLinearDt);
                            SpringSolver targetSolver = animation.solver;
                            targetSolver.finalPosition = (double) animation.pendingTarget;
                            animation.pendingTarget = Float.MAX_VALUE;
                            SpringSolver nextSolver = animation.solver;
                            SpringVector nextState = nextSolver.solve((double) state.position, (double) state.velocity, nonLinearDt);
                            animation.position = nextState.position;
                            float nextVelocity = nextState.velocity;
                            animation.velocity = nextVelocity;
                        } else {
                            SpringSolver solver = animation.solver;
                            double pos = (double) animation.position;
                            double vel = (double) animation.velocity;
                            SpringVector state = solver.solve(pos, vel, deltaT);
                            animation.position = state.position;
                            animation.velocity = state.velocity;
                        }
                        // Clamps the solved position between minValue and maxValue before the rest
                        // check, so a spring that overshoots a bound is tested at the clamped
                        // position.
                        float maxV = Math.max(animation.position, animation.minValue);
                        float minV = Math.min(maxV, animation.maxValue);
                        animation.position = minV;

                        float latestV = animation.position;
                        float latestVel = animation.velocity;
                        SpringSolver solver = animation.solver;
                        // The spring counts as settled only when its speed is below
                        // velocityThreshold and its distance to finalPosition is below
                        // positionThreshold; then it snaps exactly to the final position with zero
                        // velocity.
                        boolean isV = Math.abs(latestVel) < solver.velocityThreshold;
                        boolean boolVelocity = false;
                        if (isV) {
                            double diff = (double) (latestV - (float)solver.finalPosition);
                            double absDiff = Math.abs(diff);
                            double threshold = solver.positionThreshold;
                            boolVelocity = absDiff < threshold;
                        }
                        if (boolVelocity) {
                            finished = true;
                            animation.position = (float)animation.solver.finalPosition;
                            animation.velocity = 0.0F;
                        }
                    }
                    // Clamps again on both paths, including restart, so listeners never receive a
                    // position outside the bounds even when the final position itself lies outside
                    // them.
                    float nextMaxV = Math.min(animation.position, animation.maxValue);
                    float nextMinV = Math.max(nextMaxV, animation.minValue);
                    animation.position = nextMinV;
                    // The update is reported before end handling, so the last value listeners see
                    // is the settled position.
                    animation.notifyUpdate(nextMinV);
                    if (finished) {
                        ArrayList endListeners = animation.endListeners;
                        // Ending unregisters the animation from the scheduler returned by
                        // getScheduler: its start time is dropped, and its slot in that
                        // scheduler's list is set to null rather than removed, with dirty raised
                        // so the list is compacted later.
                        animation.running = false;
                        AnimationScheduler scheduler = SpringMotion.getScheduler();
                        SimpleArrayMap tsMap = scheduler.startTimes;
                        tsMap.remove(animation);
                        ArrayList targetList = scheduler.animations;
                        int index = targetList.indexOf(animation);
                        if (index >= 0) {
                            targetList.set(index, null);
                            scheduler.dirty = true;
                        }
                        // Resetting lastFrameTime sends a later start through the first-frame path
                        // again.
                        animation.lastFrameTime = 0L;
                        animation.started = false;
                        // End listeners are walked by index with null entries skipped; the null
                        // slots are trimmed in a second pass afterwards.
                        for (int eobIndex = 0; eobIndex < endListeners.size(); eobIndex++) {
                            if (endListeners.get(eobIndex) == null) {
                                continue;
                            }
                            ValueRef valRef = (ValueRef) endListeners.get(eobIndex);
                            float savedPosition = animation.position;
                            float compareTarget = 1.0F;
                            // The branch depends on where the spring settled: below 1.0, the
                            // transaction's node chain is detached after its first node, ids are
                            // moved through the temporary id -1 and the target takes the
                            // transaction's rootId, then the callback runs and pending views are
                            // cleared; at 1.0 or above the whole transaction is applied with
                            // false.
                            if (savedPosition < compareTarget) {
                                ValueTarget valGroup = valRef.target;
                                ViewTransaction makeState = valGroup.transaction;
                                TransitionState tState = TransitionState.DEFAULT;
                                long r = makeState.rootId;
                                TransitionNode dummyStart = makeState.getNode(0);
                                TransitionNode backRef = dummyStart.next;
                                // The chain is cut before the ids move, so the detached nodes are
                                // applied only after pending views have been cleared.
                                dummyStart.next = null;
                                makeState.move(-1L, valGroup.id);
                                makeState.move(r, -1L);
                                valGroup.id = r;
                                Runnable assign = valGroup.callback;
                                if (assign != null) {
                                    assign.run();
                                }
                                makeState.pendingViews.clear();
                                if (backRef != null) {
                                    backRef.apply(backRef, tState, true);
                                }
                            } else {
                                ViewTransaction valGroup = valRef.target.transaction;
                                TransitionState tState = TransitionState.DEFAULT;
                                valGroup.apply(valGroup, tState, false);
                            }
                        }
                        // Perform trim for null listeners backwards
                        for (int eobIndex = endListeners.size() - 1; eobIndex >= 0; eobIndex--) {
                            if (endListeners.get(eobIndex) == null) {
                                endListeners.remove(eobIndex);
                            }
                        }
                    }
                }
                // Compaction runs once per frame, after every animation has been processed; null
                // slots are removed from the back so each removal does not shift indexes still to
                // be visited.
                if (manager.dirty) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i) == null) {
                            list.remove(i);
                        }
                    }
                    // When the list is empty on API 33 and higher, the duration scale listener is
                    // unregistered from ValueAnimator and the registry slot is set to null, so the
                    // registry no longer holds it.
                    if (list.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ListenerRegistry registryObj = manager.durationScaleRegistry;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) registryObj.value);
                        registryObj.value = null;
                    }
                    manager.dirty = false;
                }
                // The scheduler's frameCallback task is reposted for the next frame, wrapped with
                // kind 1, only while animations remain; once the list is empty no further frame is
                // requested from here.
                if (list.size() > 0) {
                    ListenerRegistry frameRegistry = manager.frameRegistry;
                    Choreographer choreographer = (Choreographer)frameRegistry.value;
                    ModuleTask taskWrapper = manager.frameCallback;
                    FrameCallbackWrapper vsyncListener = new FrameCallbackWrapper(1, taskWrapper);
                    choreographer.postFrameCallback(vsyncListener);
                }
                break;
            }
            case 11: {
                SideSheetUpdater state = (SideSheetUpdater) payload;
                // The scheduled flag is cleared before acting, so the updater can be scheduled
                // again while this run is still in progress.
                state.scheduled = false;
                SideSheetBehavior behavior = (SideSheetBehavior) state.behavior;
                DragHelper dragHelper = behavior.i;
                // While the drag helper reports a drag in progress, the stored offset goes to
                // dispatch; otherwise the offset is passed to s only when h equals 2, and in every
                // other case nothing is done.
                if (dragHelper != null && dragHelper.isDragging()) {
                    state.dispatch(state.offset);
                } else {
                    int stateId = behavior.h;
                    if (stateId == 2) {
                        behavior.s(state.offset);
                    }
                }
                break;
            }
            case 12: {
                ReactViewHolder manager = (ReactViewHolder) payload;
                // The queued flag is cleared before the pending update is dispatched, so it is
                // already false while dispatch runs.
                manager.updateQueued = false;
                manager.dispatcher.dispatch(manager, manager.pendingUpdate);
                break;
            }
            case 13:
                Refresher refresher = (Refresher) payload;
                refresher.refresh();
                break;
            case 14: {
                MeasurableView state = (MeasurableView) payload;
                // Forces a fresh measure and layout at the view's current size and position: e.g.
                // a view 300 by 120 is measured with EXACTLY specs of 300 and 120, then laid out
                // again at its existing left, top, right and bottom.
                state.needsLayout = false;
                int width = state.getWidth();
                int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                int height = state.getHeight();
                int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                state.measure(widthSpec, heightSpec);
                int left = state.getLeft();
                int top = state.getTop();
                int right = state.getRight();
                int bottom = state.getBottom();
                state.layout(left, top, right, bottom);
                break;
            }
            case 15: {
                ReactInstance instance = (ReactInstance) payload;
                // Requests each eagerly initialized module by name, so each is obtained once here;
                // the returned modules are discarded. The section begun through TraceHelper is
                // ended with Trace.endSection on the same thread.
                TraceHelper.beginSection("initializeEagerTurboModules");
                TurboModuleManager turboModuleManager = instance.b;
                for (String name : turboModuleManager.getEagerInitModuleNames()) {
                    turboModuleManager.getModule(name);
                }
                Trace.endSection();
                break;
            }
            case 16: {
                WeakViewHolder ref = (WeakViewHolder) payload;
                // The view is held weakly; if it has already been collected nothing happens,
                // otherwise all its children are removed and its id is reset to View.NO_ID.
                Object raw = ref.viewRef.get();
                if (raw != null) {
                    ManagedView reactViewGroup = (ManagedView) raw;
                    reactViewGroup.removeAllViews();
                    reactViewGroup.setId(View.NO_ID);
                }
                break;
            }
            case 17: {
                ActivityDelegate delegate = (ActivityDelegate) payload;
                String mainComponentName = delegate.getMainComponentName();
                Bundle launchOptions = delegate.composeLaunchOptions();
                Activity act = delegate.activity;
                // Window setup happens only when both an activity and its window exist: the
                // edge-to-edge flag is updated, and wide color gamut is enabled only on API 26 and
                // higher when the delegate asks for it.
                if (act != null) {
                    Window window = act.getWindow();
                    if (window != null) {
                        WindowUtilKt.updateEdgeToEdgeFeatureFlag(act);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && delegate.isWideColorGamutEnabled()) {
                            WindowColorUtil.enableWideColorGamut(window);
                        }
                    }
                }
                // The feature flag picks which host object becomes delegate.delegate; both receive
                // the launch options read above, and loadApp runs only after this choice and only
                // when a main component name exists.
                if (FeatureFlags.isEnabled()) {
                    Activity plainActivity = delegate.getPlainActivity();
                    delegate.delegate = new NewArchHost(plainActivity, delegate.getReactHost(), launchOptions);
                } else {
                    Activity plainActivity = delegate.getPlainActivity();
                    delegate.delegate = new LegacyActivityDelegate(delegate, plainActivity, delegate.getReactNativeHost(), launchOptions, delegate.isFabricEnabled());
                }
                if (mainComponentName != null) {
                    delegate.loadApp(mainComponentName);
                }
                break;
            }
            case 18: {
                NewArchHost host = (NewArchHost) payload;
                HostSource source = host.hostSource;
                // hostSource is re-read and null-checked at each step; recreate runs only when a
                // context exists and a bridge is present, after recreateAllowed is passed to the
                // state check together with the quoted message.
                if (source != null && source.hasContext()) {
                    HostSource bridgeSource = host.hostSource;
                    BridgeHolder bridgeObj = null;
                    if (bridgeSource != null) {
                        bridgeObj = bridgeSource.getBridge();
                    }
                    if (bridgeObj != null) {
                        HostSource recreateSource = host.hostSource;
                        if (recreateSource != null) {
                            BridgeHolder bridge = recreateSource.getBridge();
                            if (bridge != null) {
                                boolean allowed = bridge.recreateAllowed;
                                StateChecks.checkState(allowed, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                                bridge.recreate();
                            }
                        }
                    }
                }
                break;
            }
            default:
                // Kinds outside 0 through 18, including negative ones, land here; the payload must
                // then be a SimpleSettableFuture, which is passed to a static helper on the
                // companion of MessageQueueThreadImpl.
                SimpleSettableFuture future = (SimpleSettableFuture) payload;
                MessageQueueThreadImpl.Companion.a(future);
                break;
        }
    }
}
