// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served on Maven Central): the
// page-loading callbacks of the AgentWeb view; it loads links inside the view.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
