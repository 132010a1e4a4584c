/*
 * Pins the behaviour of the helpers in WebViewUtilsKt: JSON flattening, JavaScript call building,
 * BAC validation, hex-to-Base64 conversion and image extension choice.
 */
package com.qualevik.syrolix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualevik.syrolix.model.nfc.DaonTrustBAC;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    @Test
    public void flattenJsonJoinsNestedKeysWithSlashes() throws Exception {
        // Nested keys are joined with '/' and every pair ends with ';', so {"a":{"c":{"d":"x"}}}
        // gives a/c/d=x. A non-null prefix leads every key, as in root/e=2.
        JSONObject json = new JSONObject("{\"a\":{\"b\":1,\"c\":{\"d\":\"x\"}},\"e\":2}");
        assertEquals("a/b=1;a/c/d=x;e=2;", WebViewUtilsKt.flattenJson(json, null));
        assertEquals("root/e=2;", WebViewUtilsKt.flattenJson(new JSONObject("{\"e\":2}"), "root"));
    }

    @Test
    public void buildJsCallQuotesAndEscapesStrings() {
        // String arguments are single-quoted, with quotes, newlines and carriage returns escaped.
        // Numbers and null are written bare, and a call with no arguments gets empty parentheses.
        assertEquals("f('it\\'s',2,null)", WebViewUtilsKt.buildJsCall("f", "it's", 2, null));
        assertEquals("f('a\\nb\\rc')", WebViewUtilsKt.buildJsCall("f", "a\nb\rc"));
        assertEquals("g()", WebViewUtilsKt.buildJsCall("g"));
        // A JSON payload keeps its own escapes once the page unquotes it.
        assertEquals("h('{\"k\":\"q\\\\\"z\"}')", WebViewUtilsKt.buildJsCall("h", "{\"k\":\"q\\\"z\"}"));
    }

    @Test
    public void bacIsInvalidWhenMissingEmptyOrNotAStrictDate() {
        assertTrue(WebViewUtilsKt.isBacInvalid(null));
        // Rejected cases: null, an empty document number, a date of birth with month 13 (991332)
        // and an expiry with month 13 (301301). Only the fully valid triple passes.
        assertTrue(WebViewUtilsKt.isBacInvalid(new DaonTrustBAC("900101", "301231", "")));
        assertTrue(WebViewUtilsKt.isBacInvalid(new DaonTrustBAC("991332", "301231", "X1")));
        assertTrue(WebViewUtilsKt.isBacInvalid(new DaonTrustBAC("900101", "301301", "X1")));
        assertFalse(WebViewUtilsKt.isBacInvalid(new DaonTrustBAC("900101", "301231", "X1")));
    }

    @Test
    public void hexToBase64AcceptsOnlyEvenLengthHex() {
        // 0aff is the two bytes 0x0a and 0xff, which encode as Cv8= followed by a trailing
        // newline. Odd-length input, non-hex characters and null all give null.
        assertEquals("Cv8=\n", WebViewUtilsKt.hexToBase64("0aff"));
        assertNull(WebViewUtilsKt.hexToBase64("0af"));
        assertNull(WebViewUtilsKt.hexToBase64("zz"));
        assertNull(WebViewUtilsKt.hexToBase64(null));
    }

    @Test
    public void imageExtensionFollowsTheFirstImageTypeAndDefaultsToJpeg() {
        assertEquals(".png", WebViewUtilsKt.getImageExtension(new String[] {"text/plain", "image/png", "image/jpg"}));
        assertEquals(".jpg", WebViewUtilsKt.getImageExtension(new String[] {"image/jpg"}));
        assertEquals(".jpeg", WebViewUtilsKt.getImageExtension(new String[] {"image/*"}));
        assertEquals(".jpeg", WebViewUtilsKt.getImageExtension(new String[] {"application/pdf"}));
    }
}
