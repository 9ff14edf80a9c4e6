/*
 * Adds nothing to BaseResponse; it only gives the login reply its own type.
 */
package com.torvanex.zzjeq.model.response;

public class LoginResponse extends BaseResponse {

}
