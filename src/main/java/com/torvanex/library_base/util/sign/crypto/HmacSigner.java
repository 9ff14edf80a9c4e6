/*
 * Computes an HMAC-MD5 of the UTF-8 input under the UTF-8 key and Base64-encodes it with Android's
 * DEFAULT flags. For the 16-byte digest this gives 24 characters followed by a newline.
 */
package com.torvanex.library_base.util.sign.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String hmacMd5Base64(String input, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacMD5");
        byte[] keyBytes = key.getBytes(UTF_8);
        mac.init(new SecretKeySpec(keyBytes, 0, keyBytes.length, "HmacMD5"));

        byte[] rawHmac = mac.doFinal(input.getBytes(UTF_8));
        return Base64.encodeToString(rawHmac,Base64.DEFAULT);
    }
}
