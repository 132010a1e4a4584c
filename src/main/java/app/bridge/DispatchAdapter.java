/*
 * Bundles many unrelated roles into one class that implements a set of callback and visitor
 * interfaces, where the kind code and the target object given at construction decide which methods
 * apply. Each method casts target to the collaborator it needs, so calling a method meant for
 * another role throws ClassCastException. Roles include rendering declarations into a
 * StringBuilder through a DescriptorPrinter, a synchronized HashMap cache of encoded images, key
 * aliases and hybrid RSA/AES decryption for secure storage, and credential requests suspended on a
 * CancellableCall. Others cover Custom Tabs package lookup, keyboard control, picker and fragment
 * results, edge resolution, GIF decoding, header reading and a bridge that posts JavaScript calls
 * into a WebView. Within a role, target is the only shared state, and onDestroyView clears it for
 * the WebView role.
 */
package app.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import api.ClassDecl;
import api.ConstructorDecl;
import api.DeclKind;
import api.DeclarationVisitor;
import api.ElementVisitor;
import api.FunctionDecl;
import api.ModalityKind;
import api.NamedDecl;
import api.PropertyDecl;
import api.TypeAliasClass;

import animated.AnimatedImageFactory;

import appcontext.ContextHolder;

import auth.AuthenticationHelper;

import binary.ArgumentVisitor;
import binary.ArrayVisitor;

import branches.UnexpectedBranchException;

import builtins.BuiltInNames;
import builtins.BuiltIns;

import cache.AesEncryptor;
import cache.CacheKey;
import cache.SimpleCacheKey;

import calls.ClientCall;

import collections.CollectionHelpers;

import com.qualevik.syrolix.analytics.events.AnalyticsEvent;
import com.qualevik.syrolix.events.DaonEventListener;
import com.qualevik.syrolix.flow.trustx.comms.ITrustXNativeToWeb;
import com.qualevik.syrolix.model.MetricsMetadata;
import com.qualevik.syrolix.utils.WebViewUtilsKt;
import com.facebook.animated.gif.GifImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.brasanor.trustx.TrustXHostActivity;

import concurrency.TaskRunner;

import connections.IdlePool;

import constants.ClassLiteral;

import conversion.Converters;

import converters.TypeConverter;

import coroutine.CancellableCall;

import cpp.CppType;

import credentialerrors.CreateError;
import credentialerrors.GetError;

import credentialflow.GetResultCallback;

import credentials.CallbackExecutor;
import credentials.CancelListener;
import credentials.CreateResultCallback;
import credentials.CredentialProvider;

import decoders.AnimatedDecoder;

import decoding.DecodeOptions;

import defaults.Defaults;

import delegates.OptionDelegate;

import descriptors.AccessorImpl;
import descriptors.ClassImpl;
import descriptors.ConstructorImpl;
import descriptors.FunctionImpl;
import descriptors.GetterImpl;
import descriptors.ModuleImpl;
import descriptors.PackageFragmentImpl;
import descriptors.PackageViewImpl;
import descriptors.PropertyImpl;
import descriptors.ReceiverParameterImpl;
import descriptors.SetterImpl;
import descriptors.TypeAliasImpl;
import descriptors.TypeParameterImpl;
import descriptors.ValueParameterImpl;

import deserialized.DeserializedTypeAlias;

import dynamic.DynamicValue;

import results.ActivityResultEvent;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.securestore.SecureStoreOptions;

import images.DecodedImage;
import images.EncodedData;
import images.ImageQuality;

import introspect.IntrospectableData;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlintypes.TypeRef;

import keystore.EncryptionException;
import keystore.KeyBasedEncryptor;

import layout.Edge;

import lazyscope.ScopeHolder;

import listeners.ResultHandler;

import logging.Logger;

import memory.PooledBuffer;

import metadata.ArrayCollector;
import metadata.HeaderReader;

import modules.ModuleHandler;
import modules.StageFactory;

import names.ClassRef;
import names.QualifiedName;
import names.SimpleName;
import names.SpecialNames;
import names.UnsafeName;

import org.json.JSONException;
import org.json.JSONObject;

import outcomes.Outcomes;

import picker.PickedFiles;
import picker.PickerCancelled;
import picker.PickerMode;
import picker.PickerOptions;
import picker.PickerResult;

import pickermodule.PickerModule;

import pipeline.Node;
import pipeline.Stage;

import providers.ProviderFactory;

import refs.SharedRef;

import remote.BaseProxy;
import remote.Parcels;
import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteService;
import remote.ResultBinder;

import rendering.AccessorMode;
import rendering.DescriptorPrinter;
import rendering.ParameterNameFormatter;
import rendering.PrinterModifier;
import rendering.PrinterOptions;
import rendering.SupertypeFormatter;

import requests.ParcelRequest;

import resolve.DescriptorUtil;

import runnables.ViewTask;

import steps.StepException;

import strings.StringConcat;

import suppliers.FactorySupplier;

import tabs.PackageManagerUnavailableException;

import tasks.TaskSource;

import text.StringSearch;

import app.lifecycle.trust.TrustLog;

import util.KotlinHelpers;

import visibility.VisibilityLevel;

/**
 * Methods of every implemented interface exist on each instance, so the kind field is the only
 * record of which role an instance was built for; toString reads it and the other methods do not.
 */
public class DispatchAdapter implements KeyBasedEncryptor, ClientCall, ResultHandler, TypeConverter, CredentialManagerCallback,
        AnimatedDecoder, ElementVisitor, ArgumentVisitor, ITrustXNativeToWeb, StageFactory,
        ActivityResultCallback, DeclarationVisitor, DaonEventListener {
    // Selects which role this instance plays; set by the constructor.
    public final int kind;
    /**
     * Holds the one collaborator each role works on: a DescriptorPrinter, a HashMap of cached
     * images, a scope deque, a View or WebView, a CancellableCall, and so on. It is not final
     * because onDestroyView sets it to null, after which the WebView callbacks skip their work.
     */
    public Object target;

    /**
     * Stores target as given without checking its type; the casts in each method decide later
     * whether it fits the methods called.
     */
    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Suspends a Credential Manager get request on a CancellableCall built from the caller's
     * intercepted continuation. The CancelListener attached for coroutine cancellation receives
     * the same CancellationSignal that is passed to the provider. Results and errors reach the
     * call through GetResultCallback, and whatever call.getResult() yields is returned as the
     * suspend result. Being static, it needs no instance or target.
     */
    public static Object getCredential(Activity activity, GetCredentialRequest request, Continuation continuation)
            throws PackageManager.NameNotFoundException {
        CancellableCall call = new CancellableCall(1, KotlinHelpers.intercepted(continuation));
        call.initCancellability();
        CancellationSignal signal = new CancellationSignal();
        call.invokeOnCancellation(new CancelListener(signal, 2));
        GetResultCallback callback = new GetResultCallback(call);
        CallbackExecutor executor = new CallbackExecutor();
        CredentialProvider provider = ProviderFactory.findProvider(new ProviderFactory(13, activity), request);
        // When no provider is found, the error still goes through the same callback as a provider
        // failure would, so the caller sees a GetError on the usual path and the provider is never
        // called.
        if (provider == null) {
            callback.onError(new GetError(3,
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            provider.onGetCredential(activity, request, signal, executor, callback);
        }
        Object result = call.getResult();
        return result;
    }

    @Override
    public Object visitPackageView(PackageViewImpl packageView, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        QualifiedName fqName = packageView.fqName;
        builder.append(printer.keyword("package"));
        UnsafeName unsafe = fqName.unsafe;
        String rendered = printer.renderFqName(com.facebook.imagepipeline.nativecode.c.S(UnsafeName.pathSegments(unsafe)));
        if (rendered.length() > 0) {
            builder.append(" ");
            builder.append(rendered);
        }
        if (printer.options.isDebugMode()) {
            StringBuilder context = builder.append(" in context of ");
            printer.renderName(packageView.module, context, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Decrypts an item stored under a hybrid scheme: the item's "esk" field holds a Base64 AES key
     * encrypted with RSA. The private key entry decrypts it, the raw bytes are wrapped as an AES
     * SecretKeySpec, and the AesEncryptor in target decrypts the payload with that key. A missing
     * "esk" field throws JSONException, and a failure in the RSA step throws one of the declared
     * crypto exceptions before the AES step runs.
     */
    public Object decryptItem(String key, JSONObject item, KeyStore.PrivateKeyEntry keyEntry, SecureStoreOptions options,
            AuthenticationHelper authenticationHelper, Continuation continuation) throws EncryptionException,
            StepException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        byte[] encryptedSecretKey = Base64.decode(item.getString("esk"), Base64.DEFAULT);
        // The same transformation string prefixes the key alias built in getKeyAlias.
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyEntry.getPrivateKey());
        byte[] secretKeyBytes = cipher.doFinal(encryptedSecretKey);
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyBytes, "AES");
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKeySpec);
        return ((AesEncryptor) target).decryptItem(key, item, secretKeyEntry, options, authenticationHelper, continuation);
    }

    /**
     * Looks up a cached encoded image and hands back a clone, so the caller holds its own
     * reference while the map keeps the original. The instance lock covers the lookup and the
     * entry's own lock covers the validity check. An entry that is found but no longer valid is
     * dropped from the map and logged, and null is returned as for a missing key.
     */
    public synchronized EncodedData get(SimpleCacheKey key) {
        EncodedData image = (EncodedData) ((HashMap) target).get(key);
        if (image != null) {
            synchronized (image) {
                if (EncodedData.isValid(image)) {
                    return EncodedData.cloneOrNull(image);
                }
                ((HashMap) target).remove(key);
                // Identity hash codes tell the stale object and the key instance apart in the log
                // even when key values are equal.
                Object[] args = {System.identityHashCode(image), key.value, System.identityHashCode(key)};
                Logger.logVerbose(DispatchAdapter.class, "Found closed reference %d for key %s (%d)", args);
            }
            return null;
        }
        // Reached only when no entry exists, so this returns null.
        return image;
    }

    @Override
    public Object visitPropertySetter(SetterImpl setter, Object data) {
        renderAccessor(setter, (StringBuilder) data, "setter");
        return Unit.INSTANCE;
    }

    @Override
    public Object visitTypeAlias(TypeAliasImpl typeAlias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        printer.renderAnnotations(builder, typeAlias, null);
        VisibilityLevel visibility = typeAlias.visibility;
        printer.renderVisibility(visibility, builder);
        printer.renderModifiers(typeAlias, builder);
        builder.append(printer.keyword("typealias"));
        builder.append(" ");
        printer.renderName(typeAlias, builder, true);
        printer.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false);
        printer.renderCapturedTypeParameters(typeAlias, builder);
        builder.append(" = ").append(printer.renderType(((DeserializedTypeAlias) typeAlias).getExpandedType()));
        return Unit.INSTANCE;
    }

    /**
     * Lists the packages that can handle a Custom Tabs view intent for a fixed web address. The
     * LinkedHashSet drops a package that appears for more than one activity while keeping the
     * order the package manager returned. Throws PackageManagerUnavailableException when the
     * context has no package manager.
     */
    public ArrayList queryBrowserPackages() throws PackageManagerUnavailableException {
        Intent intent = new CustomTabsIntent.Builder().build().intent;
        intent.setData(Uri.parse("https://expo.dev"));
        PackageManager packageManager = ((ContextHolder) target).getContext().getPackageManager();
        if (packageManager == null) {
            throw new PackageManagerUnavailableException();
        }
        Collection resolved = packageManager.queryIntentActivities(intent, 0);
        AbstractCollection packageNames = new LinkedHashSet<>();
        for (ResolveInfo info : (Collection<ResolveInfo>) resolved) {
            String packageName = info.activityInfo.packageName;
            packageNames.add(packageName);
        }
        return new ArrayList<>(packageNames);
    }

    /**
     * Picks the first package that offers a Custom Tabs service, querying browser packages first
     * when the list is null. The default handler of a plain http view intent is placed ahead of
     * the list, so it wins whenever it supports the service; it may then appear twice, which only
     * repeats a check. Example: packages [a, b] with default b give the order [b, a, b], and b is
     * returned if it resolves the service. Returns null when none resolves.
     */
    public String getCustomTabsPackage(ArrayList packages) throws PackageManagerUnavailableException {
        if (packages == null) {
            packages = queryBrowserPackages();
        }
        PackageManager packageManager = ((ContextHolder) target).getContext().getPackageManager();
        ResolveInfo defaultBrowser = packageManager.resolveActivity(
                new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (defaultBrowser != null) {
            // The default browser is tried first.
            String packageName = defaultBrowser.activityInfo.packageName;
            ArrayList ordered = new ArrayList<>(packages.size() + 1);
            ordered.add(packageName);
            ordered.addAll(packages);
            packages = ordered;
        }
        // One intent is reused, with only its target package changed for each candidate.
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String packageName : (ArrayList<String>) packages) {
            serviceIntent.setPackage(packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        // From Android 11 on, package visibility rules can hide other apps' services, which is why
        // the warning points at the manifest queries element; earlier versions return null
        // silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    /**
     * Hides the soft keyboard for the window of the view in target, and does nothing when target
     * is null.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Synchronized so the size is read under the same lock as every other change to the map.
     */
    public synchronized void logCount() {
        Logger.logDebug("Count = %d", ((HashMap) target).size(), DispatchAdapter.class);
    }

    @Override
    public Object visitProperty(PropertyImpl property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter.renderProperty((DescriptorPrinter) target, property, builder);
        return Unit.INSTANCE;
    }

    public void handleBitmap(Bitmap bitmap) {}

    /**
     * Turns a document-picker activity result into PickedFiles or PickerCancelled; a cancelled
     * result or a null intent counts as cancelled. A result with ClipData is treated as a multiple
     * selection, otherwise the single data URI is used. Each URI present gets a persistable
     * permission through the React context's ContentResolver. The picker mode makes it a
     * FileSystemFile for ordinal 0 or a FileSystemDirectory for ordinal 1, and any other mode
     * throws. The input must be PickerOptions.
     */
    public PickerResult handlePickerResult(Serializable input, int resultCode, Intent intent) {
        PickerModule module = (PickerModule) this.target;
        PickerMode mode = ((PickerOptions) input).mode;
        if (resultCode != Activity.RESULT_CANCELED && intent != null) {
            // Keep only the read/write grant flags.
            int permissionFlags = intent.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Single selection path.
            if (intent.getClipData() == null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = module.getRuntime().reactContextHolder.get();
                    // A missing React context throws IllegalArgumentException before any
                    // permission is taken.
                    if (context == null) {
                        throw new IllegalArgumentException("React Application Context is null");
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.takePersistableUriPermission(data, permissionFlags);
                } else {
                    data = null;
                }
                int ordinal = mode.ordinal();
                FileSystemPath path;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnexpectedBranchException(0);
                    }
                    // With no data URI no permission is taken and the path wraps Uri.EMPTY, so the
                    // result still holds exactly one entry.
                    if (data == null) {
                        data = Uri.EMPTY;
                    }
                    path = new FileSystemDirectory(data, 0);
                } else {
                    if (data == null) {
                        data = Uri.EMPTY;
                    }
                    path = new FileSystemFile(data, 0);
                }
                List paths = KotlinHelpers.listOf(path);
                return new PickedFiles(paths);
            }
            // Multiple selection: items with a null URI are skipped, so the list can be shorter
            // than the item count. Example: three clip items where the second has no URI give two
            // paths. The mode is checked per item, so an unknown mode throws at the first usable
            // URI, and with no usable URI the result is an empty PickedFiles.
            ArrayList paths = new ArrayList<>();
            ClipData clipData = intent.getClipData();
            int itemCount = clipData.getItemCount();
            for (int index = 0; index < itemCount; index++) {
                ClipData currentClipData = intent.getClipData();
                Uri uri = currentClipData.getItemAt(index).getUri();
                if (uri != null) {
                    Context context = module.getRuntime().reactContextHolder.get();
                    if (context == null) {
                        throw new IllegalArgumentException("React Application Context is null");
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.takePersistableUriPermission(uri, permissionFlags);
                    int ordinal = mode.ordinal();
                    FileSystemPath path;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new UnexpectedBranchException(0);
                        }
                        path = new FileSystemDirectory(uri, 0);
                    } else {
                        path = new FileSystemFile(uri, 0);
                    }
                    paths.add(path);
                }
            }
            return new PickedFiles(paths);
        }
        return PickerCancelled.INSTANCE;
    }

    @Override
    public Object visitTypeParameter(TypeParameterImpl typeParameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DescriptorPrinter) target).renderTypeParameter(typeParameter, builder, true);
        return Unit.INSTANCE;
    }

    /**
     * Removes one entry and frees it. The map change happens under the lock, while release and
     * close run outside it so other cache calls are not held up by them. The finally block closes
     * the entry even when release throws. A missing key does nothing.
     */
    public void remove(CacheKey key) {
        EncodedData image;
        synchronized (this) {
            image = (EncodedData) ((HashMap) target).remove(key);
        }
        if (image == null) {
            return;
        }
        try {
            image.release();
        } finally {
            image.close();
        }
    }

    /**
     * Removes the entry for key only when it holds the same underlying buffer object as image.
     * image must be valid, else IllegalArgumentException is thrown. Both buffer references are
     * cloned for the comparison, and once an entry is found every path closes both clones and the
     * existing entry, including the exception path, which rethrows after closing. When either
     * clone is null or the buffers differ, the map is left unchanged. Only a removal logs the new
     * count.
     */
    public synchronized void removeIfMatches(CacheKey key, EncodedData image) {
        if (!EncodedData.isValid(image)) {
            throw new IllegalArgumentException();
        }
        EncodedData existing = (EncodedData) ((HashMap) target).get(key);
        if (existing == null) {
            return;
        }
        SharedRef existingRef = SharedRef.cloneOrNull(existing.bufferRef);
        SharedRef newRef = SharedRef.cloneOrNull(image.bufferRef);
        check: {
            if (existingRef != null && newRef != null) {
                try {
                    // Only remove the entry when both hold the same underlying buffer.
                    if (existingRef.get() != newRef.get()) {
                        break check;
                    }
                    ((HashMap) target).remove(key);
                } catch (Throwable e) {
                    newRef.close();
                    existingRef.close();
                    existing.close();
                    throw e;
                }
                newRef.close();
                existingRef.close();
                existing.close();
                logCount();
                return;
            }
        }
        // closeSafely is used here because either cloned reference may be null on this path.
        SharedRef.closeSafely(newRef);
        SharedRef.closeSafely(existingRef);
        existing.close();
    }

    // Resolves left, top, right and bottom from the edge slots, falling back to more general slots.
    public RectF resolveEdges(Context context, int layoutDirection) {
        // Slots of the Float array built by the kind 3 constructor, one per Edge value; a null
        // slot is skipped and the chain moves on to the next slot.
        Float[] edges = (Float[]) this.target;
        // bottom starts at 0f because each bottom chain below assigns only when it finds a
        // non-null slot.
        float bottom = 0.0F;
        // Direction 0 and direction 1 differ only in which slots feed left and right; any other
        // direction throws. In every case top reads slots 9, 3, 11, 8, 0 and bottom reads 10, 4,
        // 11, 8, 0, taking the first non-null slot, or 0f when all are null.
        if (layoutDirection != 0) {
            if (layoutDirection != 1) {
                throw new IllegalArgumentException("Expected resolved layout direction");
            }
            // The stored preference, which reads as true when absent, decides whether slots 1 and
            // 2 swap sides along with 5 and 6. With it true, left reads 6, 2, 7, 0 and right reads
            // 5, 1, 7, 0.
            if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
                    .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                Float leftValue = edges[6];
                float left;
                if (leftValue == null) {
                    leftValue = edges[2];
                    if (leftValue == null) {
                        leftValue = edges[7];
                        if (leftValue == null) {
                            leftValue = edges[0];
                            if (leftValue == null) {
                                left = 0.0F;
                            } else {
                                left = leftValue;
                            }
                        } else {
                            left = leftValue;
                        }
                    } else {
                        left = leftValue;
                    }
                } else {
                    left = leftValue;
                }
                Float topValue = edges[9];
                float top;
                if (topValue != null) {
                    top = topValue;
                } else {
                    Float topFallbackValue = edges[3];
                    if (topFallbackValue == null) {
                        topFallbackValue = edges[11];
                        if (topFallbackValue == null) {
                            topFallbackValue = edges[8];
                            if (topFallbackValue == null) {
                                topFallbackValue = edges[0];
                                if (topFallbackValue == null) {
                                    top = 0.0F;
                                } else {
                                    top = topFallbackValue;
                                }
                            } else {
                                top = topFallbackValue;
                            }
                        } else {
                            top = topFallbackValue;
                        }
                    } else {
                        top = topFallbackValue;
                    }
                }
                Float rightValue = edges[5];
                float right;
                if (rightValue == null) {
                    rightValue = edges[1];
                    if (rightValue == null) {
                        rightValue = edges[7];
                        if (rightValue == null) {
                            rightValue = edges[0];
                            if (rightValue == null) {
                                right = 0.0F;
                            } else {
                                right = rightValue;
                            }
                        } else {
                            right = rightValue;
                        }
                    } else {
                        right = rightValue;
                    }
                } else {
                    right = rightValue;
                }
                Float bottomValue = edges[10];
                if (bottomValue == null) {
                    bottomValue = edges[4];
                    if (bottomValue == null) {
                        bottomValue = edges[11];
                        if (bottomValue == null) {
                            bottomValue = edges[8];
                            if (bottomValue == null) {
                                Float allValue = edges[0];
                                if (allValue != null) {
                                    bottom = allValue;
                                }
                            } else {
                                bottom = bottomValue;
                            }
                        } else {
                            bottom = bottomValue;
                        }
                    } else {
                        bottom = bottomValue;
                    }
                } else {
                    bottom = bottomValue;
                }
                return new RectF(left, top, right, bottom);
            }
            // Preference off: left reads 6, 1, 7, 0 and right reads 5, 2, 7, 0, so only slots 5
            // and 6 are swapped relative to direction 0.
            Float leftValue = edges[6];
            float left;
            if (leftValue == null) {
                leftValue = edges[1];
                if (leftValue == null) {
                    leftValue = edges[7];
                    if (leftValue == null) {
                        leftValue = edges[0];
                        if (leftValue == null) {
                            left = 0.0F;
                        } else {
                            left = leftValue;
                        }
                    } else {
                        left = leftValue;
                    }
                } else {
                    left = leftValue;
                }
            } else {
                left = leftValue;
            }
            Float topValue = edges[9];
            float top;
            if (topValue != null) {
                top = topValue;
            } else {
                Float topFallbackValue = edges[3];
                if (topFallbackValue == null) {
                    topFallbackValue = edges[11];
                    if (topFallbackValue == null) {
                        topFallbackValue = edges[8];
                        if (topFallbackValue == null) {
                            topFallbackValue = edges[0];
                            if (topFallbackValue == null) {
                                top = 0.0F;
                            } else {
                                top = topFallbackValue;
                            }
                        } else {
                            top = topFallbackValue;
                        }
                    } else {
                        top = topFallbackValue;
                    }
                } else {
                    top = topFallbackValue;
                }
            }
            Float rightValue = edges[5];
            float right;
            if (rightValue == null) {
                rightValue = edges[2];
                if (rightValue == null) {
                    rightValue = edges[7];
                    if (rightValue == null) {
                        rightValue = edges[0];
                        if (rightValue == null) {
                            right = 0.0F;
                        } else {
                            right = rightValue;
                        }
                    } else {
                        right = rightValue;
                    }
                } else {
                    right = rightValue;
                }
            } else {
                right = rightValue;
            }
            Float bottomValue = edges[10];
            if (bottomValue == null) {
                bottomValue = edges[4];
                if (bottomValue == null) {
                    bottomValue = edges[11];
                    if (bottomValue == null) {
                        bottomValue = edges[8];
                        if (bottomValue == null) {
                            Float allValue = edges[0];
                            if (allValue != null) {
                                bottom = allValue;
                            }
                        } else {
                            bottom = bottomValue;
                        }
                    } else {
                        bottom = bottomValue;
                    }
                } else {
                    bottom = bottomValue;
                }
            } else {
                bottom = bottomValue;
            }
            return new RectF(left, top, right, bottom);
        }
        // Direction 0: left reads 5, 1, 7, 0 and right reads 6, 2, 7, 0. Example: with only slot 7
        // = 4 and slot 0 = 2 set, left and right both take 4 from slot 7 and top and bottom both
        // take 2 from slot 0, giving RectF(4, 2, 4, 2).
        Float leftValue = edges[5];
        float left;
        if (leftValue == null) {
            leftValue = edges[1];
            if (leftValue == null) {
                leftValue = edges[7];
                if (leftValue == null) {
                    leftValue = edges[0];
                    if (leftValue == null) {
                        left = 0.0F;
                    } else {
                        left = leftValue;
                    }
                } else {
                    left = leftValue;
                }
            } else {
                left = leftValue;
            }
        } else {
            left = leftValue;
        }
        Float topValue = edges[9];
        float top;
        if (topValue == null) {
            topValue = edges[3];
            if (topValue == null) {
                topValue = edges[11];
                if (topValue == null) {
                    topValue = edges[8];
                    if (topValue == null) {
                        topValue = edges[0];
                        if (topValue == null) {
                            top = 0.0F;
                        } else {
                            top = topValue;
                        }
                    } else {
                        top = topValue;
                    }
                } else {
                    top = topValue;
                }
            } else {
                top = topValue;
            }
        } else {
            top = topValue;
        }
        Float rightValue = edges[6];
        float right;
        if (rightValue == null) {
            rightValue = edges[2];
            if (rightValue == null) {
                rightValue = edges[7];
                if (rightValue == null) {
                    rightValue = edges[0];
                    if (rightValue == null) {
                        right = 0.0F;
                    } else {
                        right = rightValue;
                    }
                } else {
                    right = rightValue;
                }
            } else {
                right = rightValue;
            }
        } else {
            right = rightValue;
        }
        Float bottomValue = edges[10];
        if (bottomValue == null) {
            bottomValue = edges[4];
            if (bottomValue == null) {
                bottomValue = edges[11];
                if (bottomValue == null) {
                    bottomValue = edges[8];
                    if (bottomValue == null) {
                        Float allValue = edges[0];
                        if (allValue != null) {
                            bottom = allValue;
                        }
                    } else {
                        bottom = bottomValue;
                    }
                } else {
                    bottom = bottomValue;
                }
            } else {
                bottom = bottomValue;
            }
        } else {
            bottom = bottomValue;
        }
        return new RectF(left, top, right, bottom);
    }

    /**
     * Shows the keyboard for the view in target. If that view is neither in edit mode nor a text
     * editor, the focused view of its root is used; otherwise the view requests focus and is used
     * itself. With nothing focused, the root's content view is the fallback. A ViewTask is posted
     * on the chosen view only when it has window focus, so nothing happens while the window is
     * unfocused.
     */
    public void showKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new ViewTask(6, focused));
            }
        }
    }

    /**
     * Renders a function declaration. Unless rendering starts from the name or from the keyword, a
     * prefix is written in this order: context receivers, annotations, visibility, modality,
     * modifiers under full modifiers, override, the tailrec, suspend, inline, infix and operator
     * flags (only suspend without full modifiers), the member kind, and two marker comments in
     * verbose mode. Then "fun", type parameters and receiver follow unless starting from the name.
     * The name, value parameters, trailing receiver, optional return type and where clause are
     * written in every case.
     */
    public void renderFunction(FunctionDecl function, StringBuilder builder) {
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        PrinterOptions options = printer.options;
        if (!printer.startFromName()) {
            KProperty[] properties = PrinterOptions.PROPERTIES;
            if (!(Boolean) options.startFromKeyword.getValue(options, properties[5])) {
                List contextReceivers = function.getContextReceiverParameters();
                printer.renderContextReceivers(builder, contextReceivers);
                printer.renderAnnotations(builder, function, null);
                VisibilityLevel visibility = function.getVisibility();
                printer.renderVisibility(visibility, builder);
                printer.renderMemberModality(builder, function);
                if ((Boolean) options.fullModifiers.getValue(options, properties[44])) {
                    printer.renderModifiers(function, builder);
                }
                printer.renderOverride(builder, function);
                if ((Boolean) options.fullModifiers.getValue(options, properties[44])) {
                    // "operator" and "infix" are shown only when not inherited, unless always rendered.
                    boolean operator = false;
                    // Example: an operator function whose overridden function is also operator
                    // gets no "operator" unless alwaysRenderModifiers is set, while one that
                    // overrides nothing has an empty overridden collection and always gets it;
                    // infix follows the same rule.
                    if (function.isOperator()) {
                        Collection overriddenFunctions = function.getOverriddenDescriptors();
                        boolean inheritedOperator = false;
                        for (Object overridden : overriddenFunctions) {
                            if (((FunctionDecl) overridden).isOperator()) {
                                inheritedOperator = true;
                                break;
                            }
                        }
                        operator = !inheritedOperator
                                || (Boolean) options.alwaysRenderModifiers.getValue(options, PrinterOptions.PROPERTIES[39]);
                    }
                    boolean infix = false;
                    if (function.isInfix()) {
                        Collection overriddenFunctions = function.getOverriddenDescriptors();
                        boolean inheritedInfix = false;
                        for (Object overridden : overriddenFunctions) {
                            if (((FunctionDecl) overridden).isInfix()) {
                                inheritedInfix = true;
                                break;
                            }
                        }
                        infix = !inheritedInfix
                                || (Boolean) options.alwaysRenderModifiers.getValue(options, PrinterOptions.PROPERTIES[39]);
                    }
                    printer.renderModifier(builder, function.isTailrec(), "tailrec");
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                    printer.renderModifier(builder, function.isInline(), "inline");
                    printer.renderModifier(builder, infix, "infix");
                    printer.renderModifier(builder, operator, "operator");
                } else {
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                }
                printer.renderMemberKind(builder, function);
                if (printer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(printer.keyword("fun"));
            builder.append(" ");
            List typeParameters = function.getTypeParameters();
            printer.renderTypeParameters(builder, typeParameters, true);
            printer.renderReceiver(builder, function);
        }
        printer.renderName(function, builder, true);
        List valueParameters = function.getValueParameters();
        printer.renderValueParameters(builder, valueParameters, function.hasSynthesizedParameterNames());
        printer.renderReceiverAfterName(builder, function);
        TypeRef returnType = function.getReturnType();
        KProperty[] properties = PrinterOptions.PROPERTIES;
        // withoutReturnType skips the return type entirely. Otherwise, with renderUnitReturnType
        // off, a Unit type is omitted; with it on, or when the type is null, ": " and the type are
        // written. Example: renderUnitReturnType off and a null return type fall to the else
        // branch and produce ": [NULL]".
        if (!(Boolean) options.withoutReturnType.getValue(options, properties[10])) {
            if (!(Boolean) options.renderUnitReturnType.getValue(options, properties[9]) && returnType != null) {
                if (!BuiltIns.isTypeOf(returnType, BuiltInNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        printer.renderWhereSuffix(builder, typeParameters);
    }

    /**
     * Chooses how an accessor appears from the accessor mode option. Ordinal 0 writes modifiers,
     * the label with " for ", and the whole corresponding property; ordinal 1 renders the accessor
     * as a full function through renderFunction; ordinal 2 writes nothing; any other ordinal
     * throws. Example: a getter in mode 0 yields its modifiers, "getter for ", then the property
     * text.
     */
    public void renderAccessor(AccessorImpl accessor, StringBuilder builder, String label) {
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        PrinterOptions options = printer.options;
        int ordinal = ((AccessorMode) options.accessorMode.getValue(options, PrinterOptions.PROPERTIES[32])).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedBranchException(0);
                }
                return;
            }
            renderFunction(accessor, builder);
            return;
        }
        printer.renderModifiers(accessor, builder);
        builder.append(label.concat(" for "));
        PropertyDecl property = accessor.getCorrespondingProperty();
        DescriptorPrinter.renderProperty(printer, property, builder);
    }

    /**
     * Throws IOException while any scope remains on the stack in target, reporting the stack size
     * and the innermost scope; an empty stack passes.
     */
    public void checkCompleted() throws IOException {
        ArrayDeque scopes = (ArrayDeque) this.target;
        if (!scopes.isEmpty()) {
            String message = "data item not completed, stackSize: " + scopes.size() + " scope: " + currentScope();
            throw new IOException(message);
        }
    }

    /**
     * Throws only when the innermost scope differs from expected and is one of the special values
     * -1 or -2; any other mismatch returns quietly. Example: expected 5 with current -1 throws
     * "... but found -1", while expected 5 with current 7 passes.
     */
    public void checkScope(long expected) throws IOException {
        long current = currentScope();
        if (current != expected) {
            if (current != -1L) {
                if (current != -2L) {
                    return;
                }
                current = -2L;
            }
            String message = "expected non-string scope or scope " + expected + " but found " + current;
            throw new IOException(message);
        }
    }

    /**
     * The innermost scope is at the head of the deque, and an empty deque reports 0. Elements must
     * be Long, or the cast fails.
     */
    public long currentScope() {
        ArrayDeque scopes = (ArrayDeque) this.target;
        if (scopes.isEmpty()) {
            return 0L;
        }
        return (Long) scopes.peek();
    }

    /**
     * The alias is the fixed transformation string, a colon and the keychain service from options;
     * getExtendedKeyAlias builds on it.
     */
    @Override
    public String getKeyAlias(SecureStoreOptions options) {
        return StringConcat.concat("RSA/None/PKCS1Padding:", options.getKeychainService());
    }

    @Override
    public void accept(Object client, Object taskSource) {
        com.google.android.gms.common.internal.a_2 remoteClient = (RemoteClient) client;
        TaskSource source = (TaskSource) taskSource;
        ResultBinder binder = new ResultBinder(source, 1);
        BaseProxy service = (RemoteService) remoteClient.q();
        ParcelRequest request = (ParcelRequest) this.target;
        Parcel parcel = service.obtainData();
        parcel.writeStrongBinder(binder);
        Parcels.writeParcelable(parcel, request);
        service.transact(parcel, 3);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        androidx.fragment.app.LaunchedFragment info =
                androidx.fragment.app.LaunchedFragment.pollLast(fragmentManager);
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.mWho;
        int requestCode = info.mRequestCode;
        Fragment fragment = androidx.fragment.app.LaunchedFragment.findFragmentByWho(fragmentManager, who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.getResultCode(), activityResult.getData());
    }

    @Override
    public CppType getCppType() {
        return CppType.MAP;
    }

    @Override
    public Object visitConstructor(ConstructorImpl constructor, Object data) {
        boolean primary = constructor.isPrimary;
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        printer.renderAnnotations(builder, constructor, null);
        PrinterOptions options = printer.options;
        OptionDelegate constructorVisibility = options.renderConstructorVisibility;
        KProperty[] properties = PrinterOptions.PROPERTIES;
        boolean visibilityRendered;
        if ((Boolean) constructorVisibility.getValue(options, properties[13])
                || constructor.getConstructedClass().getModality() != ModalityKind.SEALED) {
            VisibilityLevel visibility = constructor.getVisibility();
            visibilityRendered = printer.renderVisibility(visibility, builder);
        } else {
            visibilityRendered = false;
        }
        printer.renderMemberKind(builder, constructor);
        boolean keywordRendered = (Boolean) options.renderConstructorKeyword.getValue(options, properties[40])
                || !primary || visibilityRendered;
        if (keywordRendered) {
            builder.append(printer.keyword("constructor"));
        }
        ClassDecl containingClass = constructor.getContainingDeclaration();
        if ((Boolean) options.renderConstructorName.getValue(options, properties[25])) {
            if (keywordRendered) {
                builder.append(" ");
            }
            printer.renderName(containingClass, builder, true);
            printer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
        }
        List valueParameters = constructor.getValueParameters();
        printer.renderValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames());
        // For a secondary constructor, delegation to the primary constructor is shown as " :
        // this(...)" listing the primary's parameters that have no default and are not vararg.
        // Example: a primary (x, y = 0, vararg z) gives " : this(x)"; if every parameter has a
        // default or is vararg, nothing is added.
        if ((Boolean) options.renderConstructorDelegation.getValue(options, properties[15]) && !primary) {
            ConstructorImpl primaryConstructor = containingClass.getPrimaryConstructor();
            if (primaryConstructor != null) {
                Iterable parameters = ((FunctionImpl) primaryConstructor).getValueParameters();
                // Parameters without defaults and not vararg are passed on to this(...).
                ArrayList required = new ArrayList<>();
                for (Object parameter : parameters) {
                    ValueParameterImpl valueParameter = (ValueParameterImpl) parameter;
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        required.add(parameter);
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ");
                    builder.append(printer.keyword("this"));
                    builder.append(CollectionHelpers.joinToString(required, ", ", "(", ")",
                            ParameterNameFormatter.INSTANCE, 24));
                }
            }
        }
        if ((Boolean) options.renderConstructorName.getValue(options, PrinterOptions.PROPERTIES[25])) {
            printer.renderWhereSuffix(builder, constructor.getTypeParameters());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object visitPropertyGetter(GetterImpl getter, Object data) {
        renderAccessor(getter, (StringBuilder) data, "getter");
        return Unit.INSTANCE;
    }

    @Override
    public Object convert(Object value) {
        DynamicValue dynamicValue = (DynamicValue) value;
        if (dynamicValue != null) {
            return Converters.toMap(dynamicValue, (IntrospectableData) target);
        }
        return null;
    }

    @Override
    public void onError(Object error) {
        ClearCredentialException clearError = (ClearCredentialException) error;
        CancellableCall call = (CancellableCall) this.target;
        if (call.isActive()) {
            call.resumeWith(Outcomes.failure(clearError));
        }
    }

    @Override
    public Object visitModule(Object data, ModuleImpl module) {
        StringBuilder builder = (StringBuilder) data;
        ((DescriptorPrinter) target).renderName(module, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitReceiverParameter(ReceiverParameterImpl receiverParameter, Object data) {
        ((StringBuilder) data).append(receiverParameter.getName());
        return Unit.INSTANCE;
    }

    @Override
    public DecodedImage decode(EncodedData image, int length, ImageQuality quality, DecodeOptions options) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) this.target;
        if (factory.e == null) {
            FactorySupplier supplier = new FactorySupplier(15, factory);
            factory.e = new AnimatedImageFactory(supplier, factory.a, factory.k);
        }
        AnimatedImageFactory imageFactory = factory.e;
        Bitmap.Config bitmapConfig = options.bitmapConfig;
        if (AnimatedImageFactory.gifDecoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
        SharedRef bufferRef = SharedRef.cloneOrNull(image.bufferRef);
        try {
            PooledBuffer buffer = (PooledBuffer) bufferRef.get();
            GifImage gifImage = buffer.getByteBuffer() != null
                    ? GifImage.createFromByteBuffer(buffer.getByteBuffer(), options)
                    : GifImage.createFromNativeMemory(buffer.getNativePtr(), buffer.size(), options);
            return AnimatedImageFactory.createImage(image.imageSource, options, gifImage);
        } finally {
            bufferRef.close();
        }
    }

    @Override
    public void visitEnd() {}

    @Override
    public ArrayVisitor visitArray(SimpleName name) {
        String key = name.asString();
        if (!"data".equals(key) && !"filePartClassNames".equals(key)) {
            if ("strings".equals(key)) {
                return new ArrayCollector(this, 1);
            }
            return null;
        }
        return new ArrayCollector(this, 0);
    }

    @Override
    public void visitClassLiteral(SimpleName name, ClassLiteral value) {}

    @Override
    public Node createStage(Stage stage) {
        return new Stage(stage, 4, (ModuleHandler) target);
    }

    @Override
    public Object visitValueParameter(ValueParameterImpl valueParameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DescriptorPrinter) target).renderValueParameter(valueParameter, true, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public void onCameraPermissionNotGranted() {
        TrustLog.logTrust("onCameraPermissionNotGranted: ");
        WebView webView = (WebView) this.target;
        if (webView != null) {
            WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("onCameraPermissionNotGranted"));
        }
    }

    @Override
    public void onDestroyView() {
        View webView = (WebView) this.target;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView((WebView) this.target);
            }
            ViewGroup container = (WebView) this.target;
            if (container != null) {
                container.removeAllViews();
            }
            WebView destroyed = (WebView) this.target;
            if (destroyed != null) {
                destroyed.destroy();
            }
            this.target = null;
        }
    }

    @Override
    public void onFail(ActivityResultEvent event) {
        int ordinal = event.type.ordinal();
        String status;
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 5) {
                    status = "expired";
                } else if (ordinal != 12) {
                    status = "technical_error";
                } else {
                    status = "cancelled";
                }
            } else {
                status = "cancelled";
            }
        } else {
            status = "expired";
        }
        TrustXHostActivity activity = (TrustXHostActivity) this.target;
        activity.showError(status);
    }

    @Override
    public void onInfo(ActivityResultEvent event) {
    }

    @Override
    public void onNativeError(String errorName, int errorCode) {
        try {
            TrustLog.logTrust("onNativeError() -> errorName: " + errorName + ", errorCode: " + errorCode);
            WebView webView = (WebView) this.target;
            if (webView != null) {
                Object[] args = new Object[1];
                JSONObject error = new JSONObject();
                error.put("code", errorCode);
                error.put("status", errorName);
                args[0] = error.toString();
                WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("onNativeError", args));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNativeMetrics(AnalyticsEvent event, Parcelable metadataParcel) throws JSONException {
        WebView webView = (WebView) this.target;
        if (webView != null) {
            JSONObject metrics = new JSONObject();
            metrics.put("type", event.getName());
            if (metadataParcel instanceof MetricsMetadata) {
                String metadata = ((MetricsMetadata) metadataParcel).getMetadata();
                String value = null;
                if (metadata != null) {
                    // Re-serialize the JSON object embedded in the metadata, if any.
                    int start = StringSearch.indexOf(metadata, "{", 0, 6);
                    if (start != -1) {
                        int end = StringSearch.lastIndexOf(0, 6, metadata, "}");
                        if (end != -1) {
                            end++;
                            String json = metadata.substring(start, end);
                            metadata = WebViewUtilsKt.flattenJson(new JSONObject(json), null);
                        }
                    }
                    value = metadata;
                }
                metrics.put("metadata", value);
            } else {
                metrics.put("metadata", "");
            }
            Object[] args = new Object[1];
            args[0] = metrics.toString();
            WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("onNativeMetrics", args));
        }
    }

    @Override
    public void onNativeResult(String data) {
        WebView webView = (WebView) this.target;
        if (webView != null) {
            WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("onNativeResult", data));
        }
    }

    @Override
    public void onOpenSettingResult(String moduleSettingJSON) {
        TrustLog.logTrust("onOpenSettingResult: ".concat(moduleSettingJSON));
        WebView webView = (WebView) this.target;
        if (webView != null) {
            WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("onOpenSettingResult", moduleSettingJSON));
        }
    }

    @Override
    public void onResult(Object result) {
        Void nothing = (Void) result;
        CancellableCall call = (CancellableCall) this.target;
        if (call.isActive()) {
            call.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void onSuccess(String description) {
        TrustXHostActivity activity = (TrustXHostActivity) this.target;
        activity.showError("completed");
    }

    @Override
    public Object visitPackageFragment(PackageFragmentImpl fragment, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        QualifiedName fqName = fragment.fqName;
        builder.append(printer.keyword("package-fragment"));
        UnsafeName unsafe = fqName.unsafe;
        String rendered = printer.renderFqName(com.facebook.imagepipeline.nativecode.c.S(UnsafeName.pathSegments(unsafe)));
        if (rendered.length() > 0) {
            builder.append(" ");
            builder.append(rendered);
        }
        if (printer.options.isDebugMode()) {
            StringBuilder context = builder.append(" in ");
            printer.renderName(fragment.getContainer(), context, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void visitEnum(SimpleName name, ClassRef enumClass, SimpleName entryName) {}

    @Override
    public Object visitClass(ClassImpl klass, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorPrinter printer = (DescriptorPrinter) this.target;
        PrinterOptions options = printer.options;
        boolean enumEntry = klass.getKind() == DeclKind.ENUM_ENTRY;
        if (!printer.startFromName()) {
            List contextReceivers = klass.getContextReceivers();
            printer.renderContextReceivers(builder, contextReceivers);
            printer.renderAnnotations(builder, klass, null);
            if (!enumEntry) {
                VisibilityLevel visibility = klass.getVisibility();
                printer.renderVisibility(visibility, builder);
            }
            if ((klass.getKind() != DeclKind.INTERFACE || klass.getModality() != ModalityKind.ABSTRACT)
                    && (!klass.getKind().isSingleton() || klass.getModality() != ModalityKind.FINAL)) {
                ModalityKind modality = klass.getModality();
                printer.renderModality(modality, builder, DescriptorPrinter.implicitModality(klass));
            }
            printer.renderModifiers(klass, builder);
            // Each flag modifier is written only when it is both enabled in the printer's modifier
            // set and true for the class.
            printer.renderModifier(builder, printer.getModifiers().contains(PrinterModifier.INNER) && klass.isInner(), "inner");
            printer.renderModifier(builder, printer.getModifiers().contains(PrinterModifier.DATA) && klass.isData(), "data");
            printer.renderModifier(builder, printer.getModifiers().contains(PrinterModifier.INLINE) && klass.isInline(), "inline");
            printer.renderModifier(builder, printer.getModifiers().contains(PrinterModifier.VALUE) && klass.isValue(), "value");
            printer.renderModifier(builder, printer.getModifiers().contains(PrinterModifier.FUN) && klass.isFun(), "fun");
            String keyword;
            if (klass instanceof TypeAliasClass) {
                keyword = "typealias";
            } else if (klass.isCompanion()) {
                keyword = "companion object";
            } else {
                switch (klass.getKind().ordinal()) {
                    case 0:
                        keyword = "class";
                        break;
                    case 1:
                        keyword = "interface";
                        break;
                    case 2:
                        keyword = "enum class";
                        break;
                    case 3:
                        keyword = "enum entry";
                        break;
                    case 4:
                        keyword = "annotation class";
                        break;
                    case 5:
                        keyword = "object";
                        break;
                    default:
                        throw new UnexpectedBranchException(0);
                }
            }
            builder.append(printer.keyword(keyword));
        }
        // Companion objects are handled separately. With renderCompanionName on, "companion
        // object" is written only when starting from the name, since otherwise the keyword block
        // already wrote it, then "of" and the container name. The companion's own name follows in
        // verbose mode or when it differs from the default companion name.
        if (!DescriptorUtil.isCompanionObject(klass)) {
            if (!printer.startFromName()) {
                DescriptorPrinter.appendSpaceIfNeeded(builder);
            }
            printer.renderName(klass, builder, true);
        } else {
            if ((Boolean) options.renderCompanionName.getValue(options, PrinterOptions.PROPERTIES[31])) {
                if (printer.startFromName()) {
                    builder.append("companion object");
                }
                DescriptorPrinter.appendSpaceIfNeeded(builder);
                NamedDecl container = klass.getContainer();
                if (container != null) {
                    builder.append("of ");
                    SimpleName name = container.getName();
                    builder.append(printer.formatName(name, false));
                }
            }
            if (printer.isVerbose() || !Intrinsics.areEqual(klass.getName(), SpecialNames.COMPANION)) {
                if (!printer.startFromName()) {
                    DescriptorPrinter.appendSpaceIfNeeded(builder);
                }
                SimpleName name = klass.getName();
                builder.append(printer.formatName(name, true));
            }
        }
        if (!enumEntry) {
            List typeParameters = klass.getDeclaredTypeParameters();
            printer.renderTypeParameters(builder, typeParameters, false);
            printer.renderCapturedTypeParameters(klass, builder);
            // The primary constructor is written inline for non-singleton classes when
            // renderPrimaryConstructor is on, with its annotations, visibility, keyword and value
            // parameters.
            if (!klass.getKind().isSingleton()
                    && (Boolean) options.renderPrimaryConstructor.getValue(options, PrinterOptions.PROPERTIES[7])) {
                ConstructorDecl primaryConstructor = klass.getPrimaryConstructor();
                if (primaryConstructor != null) {
                    builder.append(" ");
                    printer.renderAnnotations(builder, primaryConstructor, null);
                    FunctionImpl constructorImpl = (FunctionImpl) primaryConstructor;
                    VisibilityLevel visibility = constructorImpl.getVisibility();
                    printer.renderVisibility(visibility, builder);
                    builder.append(printer.keyword("constructor"));
                    List valueParameters = constructorImpl.getValueParameters();
                    printer.renderValueParameters(builder, valueParameters, primaryConstructor.hasSynthesizedParameterNames());
                }
            }
            // Supertypes follow ": " unless withoutSuperTypes is set or the class's type is
            // Nothing, and a lone Any supertype is left out. Example: a class whose only supertype
            // is Any prints no ": Any".
            if (!(Boolean) options.withoutSuperTypes.getValue(options, PrinterOptions.PROPERTIES[22])
                    && !BuiltIns.isNothing(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !BuiltIns.isAny((TypeRef) supertypes.iterator().next()))) {
                    DescriptorPrinter.appendSpaceIfNeeded(builder);
                    builder.append(": ");
                    CollectionHelpers.joinTo(supertypes, builder, ", ", null, null, new SupertypeFormatter(printer, 1), 60);
                }
            }
            printer.renderWhereSuffix(builder, typeParameters);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setCapabilities(String capabilitiesJSON) {
        TrustLog.logTrust("setCapabilities: ".concat(capabilitiesJSON));
        WebView webView = (WebView) this.target;
        if (webView != null) {
            WebViewUtilsKt.postJavascript(webView, WebViewUtilsKt.buildJsCall("setCapabilities", capabilitiesJSON));
        }
    }

    @Override
    public void visit(SimpleName name, Object value) {
        HeaderReader reader = (HeaderReader) this.target;
        String key = name.asString();
        if ("version".equals(key)) {
            if (value instanceof int[]) {
                reader.version = (int[]) value;
                return;
            }
        } else if ("multifileClassName".equals(key)) {
            reader.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 19:
                {
                    ScopeHolder scope = (ScopeHolder) this.target;
                    return scope + ": " + ((Map) com.facebook.imagepipeline.nativecode.b_2.q(scope.membersDelegate,
                            ScopeHolder.PROPERTIES[0])).keySet();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public KeyStore.Entry initializeKeyStoreEntry(KeyStore keyStore, SecureStoreOptions options) {
        try {
            throw new EncryptionException("Tried to initialize HybridAESEncryptor key store entry on Android SDK >= 23. This shouldn't happen. If you see this message report an issue at https://github.com/expo/expo.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassRef annotationClass, SimpleName name) {
        return null;
    }

    @Override
    public String getExtendedKeyAlias(SecureStoreOptions options, boolean requireAuthentication) {
        String suffix = requireAuthentication ? "keystoreAuthenticated" : "keystoreUnauthenticated";
        return StringConcat.concat3(getKeyAlias(options), ":", suffix);
    }

    /**
     * Empties the cache: values are copied and the map cleared under the lock, then each entry is
     * closed outside it. Null values are skipped.
     */
    public void clear() {
        ArrayList entries;
        synchronized (this) {
            entries = new ArrayList<>(((HashMap) target).values());
            ((HashMap) target).clear();
        }
        for (int index = 0; index < entries.size(); index++) {
            EncodedData image = (EncodedData) entries.get(index);
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Creates a credential through the same suspend pattern as getCredential, with a
     * CreateResultCallback. A missing provider gives CreateError 4 and a device with the watch
     * feature gives CreateError 6; in either case the provider is not called.
     */
    public Object createCredential(Activity activity, CreateCredentialRequest request, Continuation continuation)
            throws PackageManager.NameNotFoundException {
        CancellableCall call = new CancellableCall(1, KotlinHelpers.intercepted(continuation));
        call.initCancellability();
        CancellationSignal signal = new CancellationSignal();
        call.invokeOnCancellation(new CancelListener(signal, 1));
        CreateResultCallback callback = new CreateResultCallback(call);
        CallbackExecutor executor = new CallbackExecutor();
        CredentialProvider provider = ProviderFactory.findProvider(new ProviderFactory(13, (Activity) target), request);
        if (provider == null) {
            callback.onError(new CreateError(4,
                    "createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else if (activity.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            callback.onError(new CreateError(6, "createCredential is not supported on this device"));
        } else {
            provider.onCreateCredential(activity, request, signal, executor, callback);
        }
        Object result = call.getResult();
        return result;
    }

    @Override
    public Object visitFunction(FunctionDecl function, Object data) {
        renderFunction(function, (StringBuilder) data);
        return Unit.INSTANCE;
    }

    /**
     * target stays null for instances built this way.
     */
    public DispatchAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 4 role holding the request that accept sends; api is not stored.
     */
    public DispatchAdapter(RemoteApi api, ParcelRequest request) {
        kind = 4;
        this.target = request;
    }

    /**
     * Kind 9 role, where decryptItem hands the unwrapped AES key to the given AesEncryptor.
     */
    public DispatchAdapter(ReactApplicationContext context, AesEncryptor aesEncryptor) {
        kind = 9;
        this.target = aesEncryptor;
        new SecureRandom();
    }

    /**
     * Creates the working object for kinds that own one: 3 a Float array with one slot per Edge
     * value for resolveEdges, 5 a deque with initial capacity 16 for the scope checks, 8 an
     * IdlePool on TaskRunner.INSTANCE, 14 an empty LinkedHashSet, and 20 Defaults.EMPTY. Any other
     * kind gets a SparseIntArray.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new Float[Edge.values().length];
                return;
            case 5:
                target = new ArrayDeque<>(16);
                return;
            case 8:
                {
                    target = new IdlePool(TaskRunner.INSTANCE);
                    return;
                }
            case 14:
                target = new LinkedHashSet<>();
                return;
            case 20:
                target = Defaults.EMPTY;
                return;
            default:
                target = new SparseIntArray();
                return;
        }
    }

    /**
     * Kind 1 converter role, whose data convert passes to the map conversion.
     */
    public DispatchAdapter(IntrospectableData introspectableData) {
        kind = 1;
        this.target = introspectableData;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
