/*
 * Fixed web page addresses, each built by appending a path to ServerConfig.getWebViewUrl().
 */
package com.torvanex.library_base.config;

/**
 * 页面完整地址（webview路径）
 */
public class PageUrls {
  /**
   * Each field is computed once, when the class loads, so a later envType change does not alter
   * it.
   */
  public static String purchaseAgreementUrl = ServerConfig.getWebViewUrl() +  "/Members/PurchaseAgreement";

  public static String promoteReleaseTipUrl = ServerConfig.getWebViewUrl() +  "/PromoteReleaseTip.html";
  public static String releaseMustSeeUrl = ServerConfig.getWebViewUrl() +  "/releaseMustSee";
  // 协议
  public static String carpoolProtocol2Url = ServerConfig.getWebViewUrl() + "/carpool/protocol/2";
  public static String carpoolProtocol1Url = ServerConfig.getWebViewUrl() +  "/carpool/protocol/1";
}
