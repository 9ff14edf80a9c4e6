/*
 * Pairs a recruit's baselineId with the releaseState number to set for it.
 */
package com.torvanex.zzjeq.model.request.jobs;

public class UpdateRecruitStateRequest {
    public String baselineId;
    public int releaseState;

    public UpdateRecruitStateRequest(String baselineId, int releaseState) {
        this.baselineId = baselineId;
        this.releaseState = releaseState;
    }
}
