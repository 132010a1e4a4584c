/*
 * Helpers for a form shown in a WebView: they build escaped JavaScript calls and run them on the
 * main thread, flatten JSON into text, build camera intents that write to content URIs, pick image
 * file suffixes, check passport access data and turn hex into Base64. buildJsCall gives a string
 * of the form postJavascript takes. getImageExtension gives a suffix of the form
 * createImageCaptureIntent takes. createImageCaptureIntent sets the shared static
 * TrustXContentProvider.authority before it builds a URI, so the provider sees the authority from
 * the latest call.
 */
package com.qualevik.syrolix.utils

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.qualevik.syrolix.file_upload.TrustXContentProvider
import com.qualevik.syrolix.model.nfc.DaonTrustBAC

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

/**
 * Runs at once on the main thread, else is posted to it; does nothing when the WebView is null.
 */
fun WebView?.postJavascript(jsCall: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) this?.loadUrl("javascript:$jsCall")
    else this?.post { loadUrl("javascript:$jsCall") }
}

/**
 * That is 1000 × 60 = 60000 ms.
 */
const val TIMEOUT_MILLIS_DEFAULT = 1000L * 60 // 60 seconds
const val PROGRESS_BAR_TINT_COLOR_DEFAULT = "#2B95E7"
const val STATUS_BAR_COLOR_DEFAULT = "#00FFFFFF"
const val OPTIONS_EXTRA = "options"
const val FLOW_TYPE_EXTRA = "flow_type"
const val TRUSTX_FLOW_TYPE = "trustx"
const val SAAS_FLOW_TYPE = "saas"
const val JAVASCRIPT_OBJ_NAME = "MobileFormHandler"
const val VIDEO_CAPTURE_PERMISSION = "VIDEO_CAPTURE"

/**
 * If default cannot be parsed either, the exception from Color.parseColor escapes to the caller.
 */
fun String.parseColorOrDefault(default: String): Int = try {
    Color.parseColor(this)
} catch (ex: Exception) {
    Color.parseColor(default)
}

/**
 * Creates an image capture intent whose output is a temporary file in the cache directory,
 * exposed through the TrustX content provider.
 */
fun createImageCaptureIntent(context: FragmentActivity, extension: String): Pair<Intent, Uri?> {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    var photoFile: File? = null
    var photoURI: Uri? = null
    try {
        // The name is "image_", generated digits, then the extension. If this throws IOException,
        // photoFile stays null and the intent is returned with no EXTRA_OUTPUT and a null URI.
        photoFile = File.createTempFile(
            "image_",
            extension,
            context.cacheDir.absoluteFile
        )
    } catch (ex: IOException) {
    }
    // Continue only if the File was successfully created
    photoFile?.let {
        val filesDir = File(context.cacheDir, "syrolix_images")
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }

        // The authority is set before the URI is built, because the URI is built from the field.
        TrustXContentProvider.authority = "${context.packageName}.syrolix.fileprovider"

        photoURI = Uri
            .Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(TrustXContentProvider.authority)
            .appendPath(it.name)
            .build()

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Without this grant the camera app could not write the photo to the URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    // Return the pair of created Intent and uri
    return Pair(takePictureIntent, photoURI)
}

/**
 * Nested objects recurse with their path joined by "/", so {"a":{"b":1},"c":"x"} with a null root
 * gives "a/b=1;c=x;". Order follows keys(). Arrays print as their text, and an empty object adds
 * nothing.
 */
fun flattenJson(json: JSONObject, root: String?): String {
    val flattenedString = StringBuilder()
    json.keys().forEach {
        val key = if (root != null) "$root/$it" else it
        when (val value = json.get(it)) {
            is JSONObject -> flattenedString.append(flattenJson(value, key))
            else -> flattenedString.append("$key=${value};")
        }
    }
    return flattenedString.toString()
}

/**
 * Strings are single-quoted with backslashes, quotes, CR and LF escaped, and other values are
 * appended as text, so buildJsCall("f", "it's", 2, null) gives f('it\'s',2,null).
 */
fun buildJsCall(name: String, vararg values: Any?) = buildString {
    append(name).append('(')
    values.forEachIndexed { index, value ->
        if (value is String) {
            append("'")
            append(
                value.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\r", "\\r")
                    .replace("\n", "\\n")
            )
            append("'")
        } else {
            append(value)
        }
        // Commas go only between values, so no values gives "name()".
        if (index != values.size - 1) append(',')
    }
    append(')')
}

fun getImageExtension(mimeTypes: Array<String>): String {
    var type = mimeTypes.firstOrNull {
        it == "image/*" || it == "image/png" || it == "image/jpeg" || it == "image/jpg"
    }

    if (type == "image/*" || type == null) type = "image/jpeg" // convert default to jpeg format

    return when (type) {
        "image/jpg" -> ".jpg"
        "image/jpeg" -> ".jpeg"
        else -> ".png"
    }
}

/**
 * Returns true when the data is null, any field is empty, or either date fails to parse. The
 * document number is only checked for being empty.
 */
fun DaonTrustBAC?.isBacInvalid(): Boolean {
    if (this == null || this.dateOfBirth.isNullOrEmpty() ||
        this.dateOfExpiry.isNullOrEmpty() || this.documentNumber.isNullOrEmpty()
    ) {
        return true
    }

    // Non-lenient parsing rejects out-of-range parts, e.g. "991301" fails because month 13 does
    // not exist.
    val dateFormat = SimpleDateFormat("yyMMdd", Locale.US).apply { isLenient = false }
    try {
        dateFormat.parse(this.dateOfBirth)
    } catch (ex: Exception) {
        return true
    }

    try {
        dateFormat.parse(this.dateOfExpiry)
    } catch (ex: Exception) {
        return true
    }

    return false
}

/**
 * Each two hex digits become one byte, so "0aff" becomes 0x0A 0xFF and encodes to "Cv8=" plus the
 * newline Base64.DEFAULT adds. Odd length or a bad digit returns null.
 */
fun String?.hexToBase64(): String? {
    return try {
        if (this != null) {
            if (length % 2 != 0) throw IllegalArgumentException("Hex string must have an even length")
            val byteArray = ByteArray(length / 2) { index ->
                substring(index * 2, index * 2 + 2).toInt(16).toByte()
            }
            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } else {
            null
        }
    } catch (ex: Exception) {
        null
    }
}
