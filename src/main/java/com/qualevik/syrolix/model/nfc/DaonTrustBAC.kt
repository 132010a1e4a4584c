package com.qualevik.syrolix.model.nfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Basic access control data (Optional).
 */
@Parcelize
data class DaonTrustBAC(
    /**
     * Date of birth (Optional).
     * documentNumber, dateOfBirth and dateOfExpiry all required
     * Date of birth in yyMMdd
     */
    @SerializedName("dob") val dateOfBirth: String?,

    /**
     * Date of expiry in yyMMdd (Optional).
     */
    @SerializedName("doe") val dateOfExpiry: String?,

    /**
     * Document number (Optional).
     */
    @SerializedName("dn") val documentNumber: String?
) : Parcelable
