/*
 * One shop service package offer with id, title, description, price and duration, plus an
 * isChecked flag.
 */
package com.torvanex.zzjeq.model.response;

public class ShopServicePackageResponse {


    public String duration;
    public String shopPackageId;
    public String price;
    public String description;
    public String title;
    /**
     * Starts as false.
     */
    public boolean isChecked;

    /**
     * Leaves isChecked out of the printed text.
     */
    @Override
    public String toString() {
        return "ShopServicePackageResponse{" +
                "duration='" + duration + '\'' +
                ", shopPackageId='" + shopPackageId + '\'' +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

}
