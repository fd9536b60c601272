/*
 * Runs CipherUtils' singleton in both directions under Robolectric and checks how each one reports
 * failure: a checked exception from encryption, a null from decryption.
 */
package com.obraren.tool.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    // The cipher's names are hidden strings: no cipher is found, encryption throws, decryption gives null.
    @Test
    public void withItsCipherNamesHiddenEncryptionFailsAndDecryptionGivesNull() throws Exception {
        CipherUtils cipher = CipherUtils.getInstance();
        // One 16-character string is passed as both key arguments.
        String key = "0123456789abcdef";
        assertThrows(GeneralSecurityException.class,
                () -> cipher.encryptToString("{\"ecpm\":1.5}", "UTF-8", key, key));
        // ByteEncoder output is passed, so decrypt gets well-formed encoded input that is not
        // cipher text.
        assertNull(cipher.decrypt(ByteEncoder.encode("not a cipher text".getBytes()), "UTF-8", key, key));
    }
}
