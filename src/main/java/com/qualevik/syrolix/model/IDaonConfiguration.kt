package com.qualevik.syrolix.model

import android.os.Parcelable

/**
 * Sealed, so implementations must be in this module and package.
 */
sealed interface IDaonConfiguration : Parcelable
