package com.qualevik.syrolix.model.nfc

import com.qualevik.syrolix.model.IDaonConfiguration

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Optional set of data that can be passed in to the sdk session to add additional configuration.
 */
@Parcelize
data class DaonNFCConfiguration(
    /**
     * MRZ string (Optional).
     */
    @SerializedName("mrz") val mrzString: String?,

    /**
     * Active authentication challenge (Optional).
     */
    @SerializedName("aac") val aaChallenge: String?,

    /**
     * Basic access control data (Optional).
     */
    @SerializedName("bac") val bac: DaonTrustBAC?,

    /**
     * Language tag.
     */
    @SerializedName("language") val languageTag: String = "",

    /**
     * Localization labels (Optional).
     */
    @SerializedName("labels") val localizationLabels: Map<String, String>? = null
) : IDaonConfiguration
