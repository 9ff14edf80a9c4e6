/*
 * Search criteria for carpool listings: departure and destination, each as a code and a display
 * string, plus a type code, a route and id_str.
 */
package com.torvanex.zzjeq.model.request;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal store instances as rows, and Serializable lets them go
 * through Java serialization.
 */
public class CarpoolSearchRequest extends LitePalSupport implements Serializable {

    public String departureCode;
    public String departureStr;
    public String destinationCode;
    public String destinationStr;
    public String typeCode;
    public String pathWay;
    public String id_str;

    @Override
    public String toString() {
        return "CarpoolSearchRequest{" +
                "departureCode='" + departureCode + '\'' +
                ", departureStr='" + departureStr + '\'' +
                ", destinationCode='" + destinationCode + '\'' +
                ", destinationStr='" + destinationStr + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", pathWay='" + pathWay + '\'' +
                ", id_str='" + id_str + '\'' +
                '}';
    }
}
