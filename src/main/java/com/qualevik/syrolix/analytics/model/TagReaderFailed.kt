/*
 * Parcelable value holding a nullable code and message and a cancel flag.
 */
package com.qualevik.syrolix.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagReaderFailed(
    val code: String?,
    val message: String?,
    val isCancelCalled: Boolean,
) : Parcelable
