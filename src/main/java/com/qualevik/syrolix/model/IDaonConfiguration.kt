package com.qualevik.syrolix.model

import android.os.Parcelable

/**
 * Base of the configurations a session operation receives.
 */
interface IDaonConfiguration : Parcelable
