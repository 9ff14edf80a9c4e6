/*
 * Hostname verifier that returns false for every host, so any TLS connection checked by it fails
 * verification.
 */
package com.torvanex.library_network.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return false;
    }
}
