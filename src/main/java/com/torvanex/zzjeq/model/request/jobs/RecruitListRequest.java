package com.torvanex.zzjeq.model.request.jobs;

/**
 * Recruit list filters; every field is a String, so codes and salary bounds travel as text.
 */
public class RecruitListRequest {
    public String type;//	类别编码
    public String region;//	城市编码
    public String authState;
//    1	已验证
//    0	未上认证
//    -1	审核失败
//    2	待审核

    public String member;//	企业编号
    public String keyword;//	筛选关键词工种|公司|标题|
    public String positionCode;//	职位编码
    public String minSalary;//	最低月薪
    public String urgent;//	是否加急 1
    public String workRegion;//	工作地点
    public String maxSalary;//	最高月薪
    public String labels;//	包工1，包吃喝2，五险一金3
}
