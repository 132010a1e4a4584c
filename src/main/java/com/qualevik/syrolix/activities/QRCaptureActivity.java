/*
 * Subclasses the scanner library's capture activity without adding or changing any behaviour.
 */
package com.qualevik.syrolix.activities;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class QRCaptureActivity extends CaptureActivity {
}
