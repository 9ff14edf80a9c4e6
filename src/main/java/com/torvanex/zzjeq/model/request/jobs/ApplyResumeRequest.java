/*
 * Carries the single recruit identifier that is sent when applying with a resume.
 */
package com.torvanex.zzjeq.model.request.jobs;

public class ApplyResumeRequest {
    public String recruitId;

    public ApplyResumeRequest(String recruitId) {
        this.recruitId = recruitId;
    }
}
