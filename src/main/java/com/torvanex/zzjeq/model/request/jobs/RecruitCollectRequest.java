/*
 * Request body for collecting recruits. It is built either from one recruit and its company or
 * from a list of recruit ids.
 */
package com.torvanex.zzjeq.model.request.jobs;

import java.util.List;

public class RecruitCollectRequest {
    public String recruitId;
    public String companyId;
    public List<String> recruitIdArr;

    public static String ADD_COLLECT = "addCollect";
    public static String CANCEL_COLLECT = "cancelCollect";

    /**
     * Single-item form; recruitIdArr stays null.
     */
    public RecruitCollectRequest(String recruitId, String companyId) {
        this.recruitId = recruitId;
        this.companyId = companyId;
    }

    /**
     * Batch form; recruitId and companyId stay null.
     */
    public RecruitCollectRequest(List<String> recruitIdArr) {
        this.recruitIdArr = recruitIdArr;
    }
}
