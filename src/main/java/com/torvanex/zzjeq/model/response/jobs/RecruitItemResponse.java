/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class RecruitItemResponse {

}
