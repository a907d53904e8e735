/*
 * Declares one method through which an implementing component injects a WebViewActivity.
 */
package ar.com.alvelor.ui.videplayer;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
