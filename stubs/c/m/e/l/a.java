// Stand-in for Xiaomi MIMC chat (the SDK is not on Maven Central), named c.m.e.l.a as the code calls
// it: decodes a message payload that the chat history carries in Base64.
package c.m.e.l;

import android.util.Base64;

public class a {

    public static byte[] e(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
