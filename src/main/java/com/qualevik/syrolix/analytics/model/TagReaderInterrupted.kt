/*
 * Parcelable value holding cancel and background flags, an NFC state string and a list of issue
 * strings.
 */
package com.qualevik.syrolix.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagReaderInterrupted(
    val isCancelCalled: Boolean,
    val isAppInBackground: Boolean,
    val nfcState: String,
    val issues: List<String>,
) : Parcelable
