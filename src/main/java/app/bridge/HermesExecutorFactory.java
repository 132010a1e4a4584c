/*
 * Collects several unrelated helpers behind one class. It creates Hermes executors and drives the
 * sampling profiler, which must be enabled before a dump. It builds image cache keys from a
 * request and caller context, and parses Content-Range values into a start and end, using
 * MAX_VALUE for an open end, which formatBound prints as empty. It moves ownership of a bitmap
 * reference to a new reference, loads native libraries, and marks unpacked library directories for
 * preparation again after a load failure. The kind field only changes toString.
 */
package app.bridge;

import android.net.Uri;
import android.util.Log;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.soloader.A_2;
import com.facebook.soloader.F_2;
import com.facebook.soloader.H;
import com.facebook.soloader.z_2;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class HermesExecutorFactory implements JavaScriptExecutorFactory, c4.b_2, j6.a_2, u0.c {
    public static HermesExecutorFactory instance;
    public final int kind;

    public HermesExecutorFactory(int kind) {
        this.kind = kind;
    }

    // An open bound (Integer.MAX_VALUE) is written as an empty string.
    public static final String formatBound(int value) {
        kotlin.Lazy lazyPattern = e2.a_2.c;
        if (value == Integer.MAX_VALUE) {
            return "";
        }
        // For example, 100 becomes "100".
        return String.valueOf(value);
    }

    // Returns a new reference to the inner bitmap of a valid reference and closes the given one.
    public static p1.b_2 extractBitmapReference(p1.b_2 reference) {
        // The labelled block gives one exit for references that fail the checks. That exit and the
        // exception path pass the reference to p1.b_2.s, while a successful result closes it
        // directly, so the caller's reference is handed off on every path.
        invalid: {
            p1.b_2 result;
            try {
                // Only references that pass p1.b_2.w and hold a k2.d_2 continue. All others leave
                // through the invalid exit and return null.
                if (!p1.b_2.w(reference)) {
                    break invalid;
                }
                g8.h_2.c(reference);
                if (!(reference.u() instanceof k2.d_2)) {
                    break invalid;
                }
                k2.g image;
                k2.g staticImage = image = (k2.g) (k2.d_2) reference.u();
                // The field i is read and passed to l while holding the image's lock, so the read
                // and the new reference happen together.
                synchronized (image) {
                    result = p1.b_2.l(staticImage.i);
                }
            } catch (Throwable e) {
                p1.b_2.s(reference);
                throw e;
            }
            reference.close();
            return result;
        }
        p1.b_2.s(reference);
        return null;
    }

    // Parses a Content-Range header value into a byte range.
    public static e2.a_2 parseContentRange(String header) {
        // A missing header returns null instead of throwing.
        if (header == null) {
            return null;
        }
        try {
            Object value = e2.a_2.c.getValue();
            g8.h_2.e("getValue(...)", value);
            // The split must give exactly four parts, and the first must be "bytes".
            String[] parts = ((Pattern) value).split(header);
            int length = parts.length;
            int zero = 0;
            if ((length == 4 ? 1 : 0) == 0) {
                throw new IllegalArgumentException();
            }
            if (!g8.h_2.b(parts[0], "bytes")) {
                throw new IllegalArgumentException();
            }
            String startText = parts[1];
            g8.h_2.e("get(...)", startText);
            // A NumberFormatException from parseInt is an IllegalArgumentException, so it is
            // caught below and wrapped with the header text.
            int start = Integer.parseInt(startText);
            String endText = parts[2];
            g8.h_2.e("get(...)", endText);
            int end = Integer.parseInt(endText);
            String totalText = parts[3];
            g8.h_2.e("get(...)", totalText);
            int total = Integer.parseInt(totalText);
            // The end must be greater than the start, so a single-byte range such as 5 to 5 is
            // rejected. The total must also be greater than the end.
            if ((end > start ? 1 : 0) == 0) {
                throw new IllegalArgumentException();
            }
            if ((total > end ? 1 : zero) == 0) {
                throw new IllegalArgumentException();
            }
            // A range reaching the last byte is returned with an open end. For example, parts
            // bytes, 0, 99 and 200 give (0, 99), because 99 < 199. With a total of 100 they give
            // (0, MAX_VALUE).
            if (end < total - 1) {
                return new e2.a_2(start, end);
            }
            return new e2.a_2(start, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format(null, "Invalid Content-Range header value: \"%s\"",
                    Arrays.copyOf(new Object[]{header}, 1)), e);
        }
    }

    /**
     * Logs the same way as the profile-install handler in DelegateHolder, but it stores no result
     * code anywhere.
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
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    /**
     * Each call builds a new executor.
     */
    @Override
    public JavaScriptExecutor create() {
        return new HermesExecutor(V1.a_2.a());
    }

    @Override
    public String d() {
        return "topDidAppear";
    }

    /**
     * The key uses the request's b as a string together with h, i and g, and has no postprocessor
     * parts. The caller context is set on g after construction.
     */
    public a_2 createBitmapCacheKey(p2.d_2 request, Object callerContext) {
        a_2 key = new a_2(request.b.toString(), request.h, request.i, request.g, null, null);
        key.g = callerContext;
        return key;
    }

    @Override
    public String f() {
        return "onDidAppear";
    }

    public g1.e_2 createUriCacheKey(Uri uri) {
        return new g1.e_2(uri.toString());
    }

    /**
     * Same as createBitmapCacheKey, but it adds the postprocessor's key and class name, so results
     * from different postprocessors get different keys. Without a postprocessor both extra parts
     * are null.
     */
    public a_2 createPostprocessedBitmapCacheKey(p2.d_2 request, Object callerContext) {
        p2.f postprocessor = request.p;
        String name;
        g1.a_2 postprocessorKey;
        if (postprocessor != null) {
            postprocessorKey = postprocessor.b();
            name = postprocessor.getClass().getName();
        } else {
            postprocessorKey = null;
            name = null;
        }
        a_2 key = new a_2(request.b.toString(), request.h, request.i, request.g, postprocessorKey, name);
        key.g = callerContext;
        return key;
    }

    public void loadLibrary(int flags, String path) {
        AtomicReference listeners = b4.b_2.a;
        b4.a_2[] before = (b4.a_2[]) listeners.get();
        if (before != null && before.length > 0) {
            b4.a_2 listener = before[0];
            throw null;
        }
        try {
            // System.load needs an absolute file path, unlike System.loadLibrary, which takes a
            // bare library name.
            System.load(path);
        } catch (Throwable e) {
            // The original load failure is rethrown once the finally block has run.
            try {
                throw e;
            } finally {
                b4.a_2[] afterError = b4.b_2.a.get();
                if (afterError != null && afterError.length > 0) {
                    b4.a_2 listener = afterError[0];
                    throw null;
                }
            }
        }
        b4.a_2[] after = (b4.a_2[]) listeners.get();
        if (after != null && after.length > 0) {
            b4.a_2 listener = after[0];
            throw null;
        }
    }

    /**
     * Handles only z_2 errors. It scans unpacking sources, skipping b_2 ones, for a listed library
     * whose file is missing from the source directory a.
     */
    @Override
    public boolean p0(UnsatisfiedLinkError error, A_2[] sources) {
        if (!(error instanceof z_2)) {
            return false;
        }
        Log.e("SoLoader", "Checking /data/data missing libraries.");
        // Set to 1 once any source is marked for preparation again, and returns true at the end.
        int recovered = 0;
        for (A_2 source : sources) {
            if (source instanceof H && !(source instanceof com.facebook.soloader.b_2)) {
                H unpackingSource = (H) source;
                try {
                    for (F_2 library : unpackingSource.f()) {
                        String libraryName = library.f;
                        File file = new File(unpackingSource.a, libraryName);
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file == null) {
                            Log.e("SoLoader", "Missing " + library.f + " from " + unpackingSource.b() + ", will force prepare.");
                            unpackingSource.d(2);
                            recovered = 1;
                            // This leaves only the current source's library loop, so the remaining
                            // sources are still checked and can also be marked.
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while listing or marking a source stops recovery at once with
                    // false, even if an earlier source was already marked.
                    Log.e("SoLoader", "Encountered an exception while recovering from /data/data failure ", e);
                    return false;
                }
            }
        }
        if (recovered != 0) {
            Log.e("SoLoader", "Successfully recovered from /data/data disk failure.");
            return true;
        }
        Log.e("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure");
        return false;
    }

    @Override
    public void startSamplingProfiler() {
        HermesSamplingProfiler.enable();
    }

    /**
     * Writes the samples to the file and then turns sampling off, so a later dump needs
     * startSamplingProfiler again.
     */
    @Override
    public void stopSamplingProfiler(String filename) {
        g8.h_2.f("filename", filename);
        HermesSamplingProfiler.dumpSampledTraceToFile(filename);
        HermesSamplingProfiler.disable();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return "JSIExecutor+HermesRuntime";
            default:
                return super.toString();
        }
    }

    @Override
    public void x() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * The params are ignored, and kind is fixed at 7.
     */
    public HermesExecutorFactory(g1.c params) {
        kind = 7;
    }
}
