/*
 * Company sign-up fields (name, region, address, contact, logo, business licence) plus company,
 * user and auth identifiers.
 */
package com.torvanex.module_house.bean;

public class RealtorEnterRequest {
    public String companyName;
    public String region;
    public String regionName;
    public String address;
    public String nickName;
    public String telephone;
    public String logo;
    public String businessLicense;

    public String companyId;
    public String userId;
    public String authState;

    @Override
    public String toString() {
        // Leaves out companyId, userId and authState, so the output shows only the submitted
        // company details.
        return "RealtorEnterRequest{" +
                "companyName='" + companyName + '\'' +
                ", region='" + region + '\'' +
                ", regionName='" + regionName + '\'' +
                ", address='" + address + '\'' +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", logo='" + logo + '\'' +
                ", businessLicense='" + businessLicense + '\'' +
                '}';
    }
}
