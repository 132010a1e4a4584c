// Stand-in for Fresco's BitmapUtil object (com.facebook.imageutils), declared only so that the merged code compiles.
package com.facebook.imageutils

object BitmapUtil
