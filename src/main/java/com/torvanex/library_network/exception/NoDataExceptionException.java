/*
 * Unchecked exception with a fixed message saying the server returned no Data, and cause "Server
 * error".
 */
package com.torvanex.library_network.exception;

public class NoDataExceptionException extends RuntimeException{
    public NoDataExceptionException(){
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
