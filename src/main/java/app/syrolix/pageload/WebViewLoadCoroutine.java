package app.syrolix.pageload;

import coroutine.AppDispatchers;
import coroutine.CoroutineBuilders;
import coroutine.LaunchScope;

import scheduling.IoDispatchers;
import scheduling.SchedulerContext;

import units.UnitHolder;

import failures.ErrorLogger;

import completion.Completion;

import suspension.SuspendState;

import lambdas.SuspendBlock;

import registry.ListenerRegistry;

import com.qualevik.syrolix.activities.WebViewActivity;

import app.bridge.DelegateHolder;

import kotlin.jvm.functions.Function2;

/**
 * kind 값(0 또는 그 외)에 따라 페이지 로드 코루틴을 시작하는 서스펜드 람다.
 */
public final class WebViewLoadCoroutine extends SuspendBlock implements Function2 {

    public final int kind;
    public final Object context;
    public final String url;
    public Object activity;

    /**
     * Kind 0 leaves activity null; create fills it with the scope passed as value.
     */
    public WebViewLoadCoroutine(ListenerRegistry context, String url, Completion completion) {
        super(2, completion);
        this.kind = 0;
        this.context = context;
        this.url = url;
    }

    public WebViewLoadCoroutine(WebViewActivity activity, String url, DelegateHolder context, Completion completion) {
        super(2, completion);
        this.kind = 1;
        this.activity = activity;
        this.url = url;
        this.context = context;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        switch (kind) {
            case 0: {
                ListenerRegistry sessionMgr = (ListenerRegistry) context;
                WebViewLoadCoroutine created = new WebViewLoadCoroutine(sessionMgr, url, completion);
                created.activity = value;
                return created;
            }
            case 1:
            default: {
                WebViewActivity act = (WebViewActivity) activity;
                DelegateHolder wrapper = (DelegateHolder) context;
                WebViewLoadCoroutine created = new WebViewLoadCoroutine(act, url, wrapper, completion);
                return created;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                LaunchScope scope = (LaunchScope) p1;
                Completion completion = (Completion) p2;
                WebViewLoadCoroutine next = (WebViewLoadCoroutine) create(completion, scope);
                return next.invokeSuspend(UnitHolder.INSTANCE);
            }
            case 1:
            default: {
                LaunchScope scope = (LaunchScope) p1;
                Completion completion = (Completion) p2;
                WebViewLoadCoroutine next = (WebViewLoadCoroutine) create(completion, scope);
                UnitHolder um = UnitHolder.INSTANCE;
                next.invokeSuspend(um);
                return um;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Launches in the scope captured by create, passing 1 as the last
                // PageLoadCoroutine argument, where kind 1 passes 0.
                LaunchScope scope = (LaunchScope) activity;
                SuspendState mKt = SuspendState.COROUTINE_SUSPENDED;
                ErrorLogger.checkResult(result);
                ListenerRegistry sessionMgr = (ListenerRegistry) context;
                return CoroutineBuilders.launch(scope, null, null, new PageLoadCoroutine(sessionMgr, url, null, 1), 3);
            }
            case 1:
            default: {
                SuspendState mKt2 = SuspendState.COROUTINE_SUSPENDED;
                ErrorLogger.checkResult(result);
                WebViewActivity act = (WebViewActivity) activity;
                // Builds a fresh registry around the activity, with a callback registry made from
                // context. It then launches on a new IO-dispatcher scope and returns Unit without
                // waiting.
                ListenerRegistry sessionMgr = new ListenerRegistry(act);
                sessionMgr.callback = new ListenerRegistry((DelegateHolder) context, 14, act);
                SchedulerContext ioCtx = AppDispatchers.defaultContext;
                LaunchScope ioScope = CoroutineBuilders.scopeOf(IoDispatchers.dispatcher);
                CoroutineBuilders.launch(ioScope, null, null, new PageLoadCoroutine(sessionMgr, url, null, 0), 3);
                UnitHolder um2 = UnitHolder.INSTANCE;
                return um2;
            }
        }
    }
}
