/*
 * Carries one connectivity flag set at construction; toString prints it as connect=true or
 * connect=false.
 */
package com.torvanex.zzjeq.model.bean;

public class NetWorkStatusEventbus {
    public NetWorkStatusEventbus(boolean connect) {
        this.connect = connect;
    }

    public boolean connect;

    @Override
    public String toString() {
        return "NetWorkStatusEventbus{" +
                "connect=" + connect +
                '}';
    }
}
