/*
 * Holds a default package apart from the list of packages, both typed JobsPackageResponse. The
 * fields are public and can also be reached through plain getters and setters.
 */
package com.torvanex.zzjeq.model.response.jobs;

import java.util.List;

public class JobsPackageListResponse {
  public JobsPackageResponse defaultPacket;
  public List<JobsPackageResponse> list;

  public JobsPackageResponse getDefaultPacket() {
    return defaultPacket;
  }

  public List<JobsPackageResponse> getList() {
    return list;
  }

  public void setDefaultPacket(JobsPackageResponse defaultPacket) {
    this.defaultPacket = defaultPacket;
  }

  public void setList(List<JobsPackageResponse> list) {
    this.list = list;
  }
}
