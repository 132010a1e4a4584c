package com.qualevik.syrolix.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class that contains the configuration parameters required by the SDK
 *
 * @property message                    Use this property to display instructions or messages to
 *                                      users upon initiating a Link flow
 * @property language                   A valid IANA language tag such as "en-GB"
 */
@Parcelize
data class DaonAppKeysConfiguration (
    var message: String,
    val language: String?,
    val extensions: Map<String, String>?
) : Parcelable, IDaonConfiguration
