/*
 * Round-trips parcelable models through a Parcel and checks that what each CREATOR reads equals
 * what was written. The cases cover a null trust-module slot, a null modules object and metrics
 * metadata with a null field.
 */
package com.qualevik.syrolix.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.qualevik.syrolix.model.capabilities.DaonCapabilities;
import com.qualevik.syrolix.model.capabilities.DaonDeviceInfo;
import com.qualevik.syrolix.model.capabilities.DaonSDKInfo;
import com.qualevik.syrolix.model.capabilities.DaonTrustModule;
import com.qualevik.syrolix.model.capabilities.DaonTrustModules;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelCreatorTest {

    /**
     * Writes the model, rewinds to position zero and reads it back with the given creator. The
     * reader must stop exactly at the data size, so a field that is written but never read, or
     * read twice, fails the assertion. The parcel is recycled even when an assertion throws.
     */
    private static Object roundTrip(android.os.Parcelable model, android.os.Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Object read = creator.createFromParcel(parcel);
            assertEquals("everything written is read", parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void capabilitiesReadBackInTheOrderTheyAreWritten() {
        DaonTrustModule nfc = new DaonTrustModule("NFC", "2.1", false, true, Arrays.asList("mrz", "bac"), "nfc-1");
        DaonTrustModule di = new DaonTrustModule("DI", "1.0", true, false, Arrays.asList(), "di-1");
        DaonCapabilities capabilities = new DaonCapabilities(
                new DaonDeviceInfo("Android", "com.app", "Make", "Model", "Android", "15", "uid-1"),
                new DaonSDKInfo("com.qualevik.syrolix", "1.8.10"),
                new DaonTrustModules(nfc, null, di),
                1);
        assertEquals(capabilities, roundTrip(capabilities, DaonCapabilities.CREATOR));

        // The same device and SDK info with null modules must also read back equal, so the null
        // case has to be written and read symmetrically.
        DaonCapabilities withoutModules = new DaonCapabilities(capabilities.getDevice(), capabilities.getSdk(), null, 2);
        assertEquals(withoutModules, roundTrip(withoutModules, DaonCapabilities.CREATOR));

        MetricsMetadata metadata = new MetricsMetadata(null);
        assertEquals(metadata, roundTrip(metadata, MetricsMetadata.CREATOR));
        // newArray must return an array of exactly the requested length, here 3.
        assertEquals(3, DaonTrustModules.CREATOR.newArray(3).length);
    }
}
