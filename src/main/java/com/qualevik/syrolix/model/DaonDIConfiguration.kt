/*
 * Parcelable device-integrity settings holding an API key, region and endpoint.
 */
package com.qualevik.syrolix.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DaonDIConfiguration(
    @get:JvmName("getApiKey")
    @set:JvmName("setApiKey")
    @SerializedName(value = "api-key")
    var apiKey: String,
    var region: String,
    var endpoint: String
) : Parcelable, IDaonConfiguration
