package com.qualevik.syrolix.file_upload;

import kotlin.text.StringsKt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves files from the app's cache directory by name.
 */
public final class TrustXContentProvider extends ContentProvider {
    // uriMatcher - when inputted with a Uri it will return an integer value which identifies the type.
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // authority - identifies the content provider
    public static String authority = "";

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // For example, package "com.example.app" gives "com.example.app.syrolix.fileprovider".
        // Until onCreate runs, the value is "".
        authority = context.getPackageName() + ".syrolix.fileprovider";
        // Every file name under the authority is code 1, which getType answers.
        uriMatcher.addURI(authority, "*", 1);
        return true;
    }
    
    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        File cacheDir = null;

        Context context = getContext();
        if (context != null) {
            cacheDir = context.getCacheDir();
        }

        // Only the decoded last segment is used, so subfolders of the cache are never reached.
        String fileName = uri.getLastPathSegment();

        if (fileName == null) throw new FileNotFoundException("File not found");

        // With no context, cacheDir is null and the name resolves against the working directory.
        File file = new File(cacheDir, fileName);

        // Rejects names such as "../x" whose canonical path is not a direct child of the cache
        // directory.
        if (!isInsideDirectory(cacheDir, file)) {
            throw new FileNotFoundException("File not found");
        }

        if (!file.exists()) {
            throw new FileNotFoundException("File not found: " + file.getAbsolutePath());
        }

        // parseMode rejects unknown mode strings with IllegalArgumentException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private static boolean isInsideDirectory(@Nullable File directory, File file) {
        try {
            // A null directory resolves to the canonical working directory.
            File base = (directory != null ? directory : new File("")).getCanonicalFile();
            File target = file.getCanonicalFile();
            File parent = target.getParentFile();
            // Canonical paths resolve ".." and symlinks, so only direct children pass.
            return parent != null && parent.equals(base);
        } catch (IOException e) {
            // If the path cannot be resolved, the file is treated as outside.
            return false;
        }
    }


    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Implement this to handle requests to delete one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // To match uriMatcher value for uri
        int match = uriMatcher.match(uri);

        // Only match code 1 is served; any other URI throws.
        if (match != 1) throw new IllegalArgumentException("Unsupported URI: " + uri);

        String fileName = uri.getLastPathSegment();

        if (fileName == null) return null;

        String extension = "";

        if (StringsKt.endsWith(fileName, ".jpg", false)) {
            extension = ".jpg";
        }
        else if (StringsKt.endsWith(fileName, ".jpeg", false)) {
            extension = ".jpeg";
        }
        else if (StringsKt.endsWith(fileName, ".png", false)) {
            extension = ".png";
        }
        else if (StringsKt.endsWith(fileName, ".txt", false)) {
            extension = ".txt";
        }
        else if (StringsKt.endsWith(fileName, ".pdf", false)) {
            extension = ".pdf";
        }

        switch (extension) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";

            case ".png":
                return "image/png";

            case ".txt":
                return "text/plain";

            case ".pdf":
                return "application/pdf";

            // Unrecognised or missing extensions fall back to the generic binary type.
            default:
                return "application/octet-stream";

        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Implement this to handle requests to insert a new row.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // TODO: Implement this to handle query requests from clients.
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Implement this to handle requests to update one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
