// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient base the app extends. Not the library's code.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
