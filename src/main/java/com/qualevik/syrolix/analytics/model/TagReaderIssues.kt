package com.qualevik.syrolix.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A class that contains list of issues for tag reader.
 *
 */
@Parcelize
data class TagReaderIssues(
    val issues: List<String>,
) : Parcelable
