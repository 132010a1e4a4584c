/*
 * Wraps a page load as a coroutine body with two variants, chosen by kind, which is set by the
 * constructor that is used. The coroutine machinery calls create to make a fresh copy bound to a
 * completion, and then invokeSuspend runs the body once; invoke does both in a single call. Kind 0
 * launches a PageLoadCoroutine with the supplied registry on the scope passed in. Kind 1 builds a
 * new registry for the activity and launches on a fresh IO-dispatched scope.
 */
package app.syrolix.pageload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import registry.ListenerRegistry;

import com.qualevik.syrolix.activities.WebViewActivity;

import app.bridge.DelegateHolder;

import kotlin.jvm.functions.Function2;

/**
 * kind 값(0 또는 그 외)에 따라 페이지 로드 코루틴을 시작하는 서스펜드 람다.
 */
public final class WebViewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by the constructors, to 0 for the registry variant and 1 for the activity variant;
     * create, invoke and invokeSuspend treat any other value as 1.
     */
    public final int kind;
    public final Object context;
    public final String url;
    /**
     * In kind 1 this holds the activity; in kind 0, create sets it to the value passed in, which
     * invokeSuspend then casts to the scope to launch on.
     */
    public Object activity;

    public WebViewLoadCoroutine(ListenerRegistry context, String url, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.context = context;
        this.url = url;
    }

    public WebViewLoadCoroutine(WebViewActivity activity, String url, DelegateHolder context, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.activity = activity;
        this.url = url;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                ListenerRegistry sessionMgr = (ListenerRegistry) context;
                WebViewLoadCoroutine created = new WebViewLoadCoroutine(sessionMgr, url, completion);
                // Kind 0 keeps the incoming scope in activity, while kind 1 ignores value and
                // copies only its own fields.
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
    public final Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                Continuation completion = (Continuation) continuation;
                WebViewLoadCoroutine next = (WebViewLoadCoroutine) create(scope, completion);
                // Kind 0 returns whatever invokeSuspend returns, the launched Job, while kind 1
                // discards that result and always returns Unit.
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 1:
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                Continuation completion = (Continuation) continuation;
                WebViewLoadCoroutine next = (WebViewLoadCoroutine) create(scope, completion);
                Unit um = Unit.INSTANCE;
                next.invokeSuspend(um);
                return um;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) activity;
                // throwOnFailure rethrows a failure carried by the resumed result before any
                // coroutine is launched.
                ResultKt.throwOnFailure(result);
                ListenerRegistry sessionMgr = (ListenerRegistry) context;
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadCoroutine(sessionMgr, url, null, 1));
            }
            case 1:
            default: {
                ResultKt.throwOnFailure(result);
                WebViewActivity act = (WebViewActivity) activity;
                ListenerRegistry sessionMgr = new ListenerRegistry(act);
                // The new registry's callback is a second registry built from the delegate holder,
                // the code 14 and the activity. The load then runs on an IO scope created for this
                // call rather than on the caller's scope, and passes 0 where kind 0 passes 1.
                sessionMgr.callback = new ListenerRegistry((DelegateHolder) context, 14, act);
                CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadCoroutine(sessionMgr, url, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
