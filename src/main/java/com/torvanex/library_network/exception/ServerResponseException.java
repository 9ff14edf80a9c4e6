/*
 * Unchecked exception holding a server errorCode. The constructor passes a.b the code and message
 * joined, e.g. "404Not found".
 */
package com.torvanex.library_network.exception;

import c.i.a.a;

public class ServerResponseException extends RuntimeException{
    public String msg;
    public int errorCode;

    public ServerResponseException(int errorCode, String msg) {
        super(msg, new Throwable(""));
        this.errorCode = errorCode;
        a.b("" + errorCode + "" + msg);
    }
}
