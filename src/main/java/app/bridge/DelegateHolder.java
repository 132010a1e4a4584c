/*
 * Acts as one adapter for many unrelated callback and builder interfaces. Each method casts the
 * shared target field to the type it needs and forwards to it, and kind picks a branch where one
 * interface serves more than one owner. Profile-install results are logged and then handed to a
 * receiver. Bitmaps are created, tracked in a set and recycled. React bundle loads record their
 * source URL in the ReactInstance before loading. Menu events go to a window callback or a
 * presenter. Property descriptors become accessor objects. A holder works only for the methods
 * whose casts match the target it was built with.
 */
package app.bridge;

import E9.x_2;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.qualevik.syrolix.activities.WebViewActivity;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.runtime.ReactInstance;

import e.z_2;

import j.D_2;
import j.w_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import q8.F_2;
import q8.H;
import q8.N_2;
import q8.Z_2;
import q8.c0_2;
import q8.f0_2;

import q9.v_2;

import w8.s_2;
import w8.t_2;

import z8.A_2;
import z8.B_2;
import z8.J_2;
import z8.K_2;
import z8.L_2;
import z8.T_2;
import z8.y_2;

public class DelegateHolder implements o_2, h5.a_2, w_2, j.j_2, k.n_2, m2.f, q4.h_2, w8.m_2, s_2, u0.c, JSBundleLoaderDelegate {
    /**
     * Picks behaviour in c, p, t and u, and picks the default target in the int-only constructor.
     * Values used here are 2, 3, 11, 18 and 19.
     */
    public final int kind;
    /**
     * Untyped on purpose. Each method casts it to its own expected type, so calling a method on a
     * holder built for another role throws ClassCastException.
     */
    public Object target;

    public DelegateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onMenuChange(j.l_2 menu) {}

    @Override
    public Object A(y_2 descriptor, Object data) {
        return null;
    }

    /**
     * Maps a profile-install result code to its name, logs it, then stores the code on the
     * receiver. A code with no name, such as 9, is logged at debug level with an empty message.
     */
    @Override
    public void B(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are the failures logged at error level. For these, data must be a
        // Throwable or null, or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public s_2 C(Z8.e_2 name) {
        g8.h_2.f("name", name);
        return this;
    }

    /**
     * D, d and e share z, so all three descriptor kinds build the same H accessor.
     */
    @Override
    public Object D(L_2 descriptor, Object data) {
        return z(descriptor, data);
    }

    @Override
    public Object E(z8.g entry, Object data) {
        return null;
    }

    /**
     * The two casts are the only effect, so a value or target of the wrong type still throws
     * ClassCastException.
     */
    @Override
    public void F(Object value) {
        g1.a_2 entry = (g1.a_2) value;
        ((p_2) target).getClass();
    }

    @Override
    public s_2 G(x8.h_2 additionalAnnotations) {
        g8.h_2.f("additionalAnnotations", additionalAnnotations);
        return this;
    }

    @Override
    public s_2 H() {
        return this;
    }

    @Override
    public s_2 I() {
        return this;
    }

    @Override
    public void J(Typeface typeface) {
        ((d5.a_2) target).q(typeface);
    }

    /**
     * data is cast though unused, so it must be a kotlin.Unit or null.
     */
    @Override
    public Object K(J_2 descriptor, Object data) {
        kotlin.Unit unit = (kotlin.Unit) data;
        F_2 container = (F_2) this.target;
        g8.h_2.f("descriptor", descriptor);
        // Counts the non-null values among y and z, giving 0, 1 or 2.
        int accessorCount = (descriptor.y != null ? 1 : 0) + (descriptor.z != null ? 1 : 0);
        // The k flag picks one family of three classes, and the count picks the class inside it.
        // For example, k false with only y set gives 1, which builds c0_2.
        if (descriptor.k) {
            if (accessorCount == 0) {
                return new q8.J_2(container, descriptor);
            }
            if (accessorCount == 1) {
                return new q8.L_2(container, descriptor);
            }
            if (accessorCount == 2) {
                return new N_2(container, descriptor);
            }
        } else {
            if (accessorCount == 0) {
                return new Z_2(container, descriptor);
            }
            if (accessorCount == 1) {
                return new c0_2(container, descriptor);
            }
            if (accessorCount == 2) {
                return new f0_2(container, descriptor);
            }
        }
        throw new x_2("Unsupported property: " + descriptor, 3);
    }

    @Override
    public s_2 L(v_2 type) {
        g8.h_2.f("type", type);
        return this;
    }

    @Override
    public s_2 M() {
        return this;
    }

    @Override
    public Object N(z8.j_2 descriptor, Object data) {
        return null;
    }

    /**
     * Offsets of type k5.j_2 pass through unchanged. Any other offset is wrapped with the negated
     * e() of the target, so e() = 10 gives k5.b_2(-10, offset).
     */
    public k5.d_2 negateOffset(k5.d_2 offset) {
        if (offset instanceof k5.j_2) {
            return offset;
        }
        return new k5.b_2(-((k5.i_2) target).e(), offset);
    }

    /**
     * The target is a DispatchAdapter whose own target is the WebViewActivity. The activity
     * finishes with RESULT_CANCELED and passes the event along as its result.
     */
    public void dispatchWhitelistResult(results.ActivityResultEvent result) {
        DispatchAdapter listener = (DispatchAdapter) this.target;
        // With no adapter set, g8.h_2.k runs and then throw null raises NullPointerException, so
        // the activity is never reached.
        if (listener == null) {
            g8.h_2.k("whitelistCheckListener");
            throw null;
        }
        WebViewActivity activity = (WebViewActivity) listener.target;
        activity.finishWithResult(Activity.RESULT_CANCELED, result);
    }

    @Override
    public s_2 a() {
        return this;
    }

    /**
     * Sends the request across a binder. The Parcel holds the interface token, a presence flag of
     * 1 before the request, and a callback binder that carries the task source for the reply.
     * Transaction code 4 selects the remote method.
     */
    @Override
    public void accept(Object clientObject, Object taskObject) {
        m4.a_2 request = (m4.a_2) this.target;
        com.google.android.gms.common.internal.a_2 client = (n4.f) clientObject;
        M4.d_2 taskSource = (M4.d_2) taskObject;
        n4.d_2 callback = new n4.d_2(taskSource, 0);
        n4.a_2 service = (n4.a_2) (n4.c) client.q();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        service.a(parcel, 4);
    }

    /**
     * Reverses get: the bitmap is removed from the tracking set before it is recycled, and it must
     * not be used after this call.
     */
    @Override
    public void b(Object value) {
        Bitmap bitmap = (Bitmap) value;
        g8.h_2.f("value", bitmap);
        ((Set) target).remove(bitmap);
        bitmap.recycle();
    }

    @Override
    public t_2 build() {
        return (s9.c) target;
    }

    /**
     * Kind 2 forwards the closed menu to the z_2 target. Otherwise a D_2 menu first gets c(false)
     * through its z.k() chain, and then the presenter's callback j is told, if one is set.
     */
    @Override
    public void c(j.l_2 menu, boolean closeAll) {
        switch (kind) {
            case 2:
                ((z_2) target).q(menu);
                return;
            default:
                {
                    if (menu instanceof D_2) {
                        ((D_2) menu).z.k().c(false);
                    }
                    w_2 callback = ((k.k_2) target).j;
                    if (callback != null) {
                        callback.c(menu, closeAll);
                    }
                    return;
                }
        }
    }

    @Override
    public Object d(z8.k_2 descriptor, Object data) {
        return z(descriptor, data);
    }

    @Override
    public Object e(K_2 descriptor, Object data) {
        return z(descriptor, data);
    }

    @Override
    public s_2 f(w8.k_2 owner) {
        g8.h_2.f("owner", owner);
        return this;
    }

    @Override
    public s_2 g(List list) {
        return this;
    }

    /**
     * Allocates a one-pixel-wide RGB_565 bitmap, which uses two bytes per pixel, so it holds at
     * least size bytes. For example, size 5 gives a height of ceil(2.5) = 3, which is 6 bytes. The
     * target must be the set made for kind 11 or 19.
     */
    @Override
    public Object get(int size) {
        Bitmap bitmap = Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
        g8.h_2.e("createBitmap(...)", bitmap);
        ((Set) target).add(bitmap);
        return bitmap;
    }

    @Override
    public Object h(Object data, B_2 argument) {
        return null;
    }

    @Override
    public Object i(z8.w_2 descriptor, Object data) {
        return null;
    }

    @Override
    public s_2 j(J8.o_2 visibility) {
        g8.h_2.f("visibility", visibility);
        return this;
    }

    @Override
    public s_2 k() {
        return this;
    }

    @Override
    public s_2 l(w8.x_2 source) {
        return this;
    }

    /**
     * The asset URL is written to the instance's source-URL holder before the script loads, so the
     * URL is already set while loading. The flag is ignored.
     */
    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean flag) {
        g8.h_2.f("assetManager", assetManager);
        g8.h_2.f("assetURL", assetURL);
        ReactInstance reactInstance = (ReactInstance) this.target;
        reactInstance.a.g_2.set(assetURL);
        ReactInstance.a(reactInstance, assetManager, assetURL);
    }

    /**
     * Stores sourceURL, not fileName, as the source URL before loading the file.
     */
    @Override
    public void loadScriptFromFile(String fileName, String sourceURL, boolean flag) {
        g8.h_2.f("fileName", fileName);
        g8.h_2.f("sourceURL", sourceURL);
        ReactInstance reactInstance = (ReactInstance) this.target;
        reactInstance.a.g_2.set(sourceURL);
        ReactInstance.b(reactInstance, fileName, sourceURL);
    }

    /**
     * Unlike loadScriptFromFile, this does not update the stored source URL, so a split bundle
     * keeps the main bundle's URL.
     */
    @Override
    public void loadSplitBundleFromFile(String fileName, String sourceURL) {
        g8.h_2.f("fileName", fileName);
        g8.h_2.f("sourceURL", sourceURL);
        ReactInstance.b((ReactInstance) target, fileName, sourceURL);
    }

    @Override
    public s_2 m() {
        return this;
    }

    @Override
    public void n(Object value) {
        g1.a_2 entry = (g1.a_2) value;
        ((p_2) target).getClass();
    }

    @Override
    public Object o(T_2 descriptor, Object data) {
        return null;
    }

    /**
     * Kind 2 reports the menu as opened on the window callback, if one exists, and always returns
     * true. Otherwise the root menu h returns false without any callback. A submenu must be a D_2:
     * its A_3.a is saved in the presenter's D before the presenter's callback decides.
     */
    @Override
    public boolean p(j.l_2 menu) {
        switch (kind) {
            case 2:
                {
                    Window.Callback callback = ((z_2) this.target).q.getCallback();
                    if (callback != null) {
                        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    }
                    return true;
                }
            default:
                {
                    k.k_2 presenter = (k.k_2) this.target;
                    j.l_2 rootMenu = presenter.h;
                    boolean handled = false;
                    if (menu != rootMenu) {
                        presenter.D = ((D_2) menu).A_3.a;
                        w_2 callback = presenter.j;
                        if (callback != null) {
                            handled = callback.p(menu);
                        }
                    }
                    return handled;
                }
        }
    }

    @Override
    public Object q(z8.D_2 descriptor, Object data) {
        return null;
    }

    @Override
    public s_2 r(int kind) {
        A.m_2.v(kind, "kind");
        return this;
    }

    @Override
    public Object s(A_2 descriptor, Object data) {
        return null;
    }

    /**
     * Only deviceURL is written to the source-URL holder.
     */
    @Override
    public void setSourceURLs(String deviceURL, String remoteURL) {
        g8.h_2.f("deviceURL", deviceURL);
        g8.h_2.f("remoteURL", remoteURL);
        ((ReactInstance) target).a.g_2.set(deviceURL);
    }

    /**
     * Only kind 3 reacts. When b.a.o() is true the panel is reported closed. Otherwise the menu is
     * reported opened, but only if onPreparePanel accepts it.
     */
    @Override
    public void t(j.l_2 menu) {
        switch (kind) {
            case 3:
                {
                    e.F_2 actionBar = (e.F_2) this.target;
                    Window.Callback callback = actionBar.c;
                    if (actionBar.b.a.o()) {
                        callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 3 never claims the item. Otherwise the result is true only when a listener is set and
     * t6.f.c returns false for the item.
     */
    @Override
    public boolean u(j.l_2 menu, MenuItem item) {
        switch (kind) {
            case 3:
                return false;
            default:
                {
                    f5.o_2 listener = ((U4.e_2) target).j;
                    return listener != null && !t6.f.c((t6.f) ((I2.m_2) listener).g, item);
                }
        }
    }

    @Override
    public s_2 v() {
        return this;
    }

    @Override
    public s_2 w(z8.w_2 receiver) {
        return this;
    }

    @Override
    public void x() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void y(Object value) {
        g1.a_2 entry = (g1.a_2) value;
        ((p_2) target).getClass();
    }

    /**
     * The data must be a kotlin.Unit or null because of the cast. The target supplies the F_2
     * container for the new H.
     */
    @Override
    public Object z(t_2 descriptor, Object data) {
        kotlin.Unit unit = (kotlin.Unit) data;
        return new H((F_2) target, descriptor);
    }

    /**
     * Leaves target null, so any method that casts target and uses it fails until target is set.
     */
    public DelegateHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 11 uses an identity-based set, so bitmaps are tracked by reference rather than by
     * equals. Kind 19 uses a plain HashSet, and every other kind gets a g1.c.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                {
                    Set set = Collections.newSetFromMap(new IdentityHashMap<>());
                    g8.h_2.e("newIdentityHashSet(...)", set);
                    target = set;
                    return;
                }
            case 19:
                {
                    target = new HashSet<>();
                    return;
                }
            default:
                {
                    target = new g1.c();
                    return;
                }
        }
    }

    /**
     * Fixes kind at 18 and keeps only the executor factory. The loader goes to u7.a_2.h but is not
     * stored.
     */
    public DelegateHolder(JavaScriptExecutorFactory executorFactory, JSBundleLoader loader) {
        kind = 18;
        u7.a_2.h(executorFactory);
        this.target = executorFactory;
        u7.a_2.h(loader);
    }
}
