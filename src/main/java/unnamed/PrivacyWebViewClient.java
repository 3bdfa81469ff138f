/*
 * WebViewClient for PrivacyPolicyActivity whose only override, onReceivedSslError, defers to the
 * WebViewClient default, so certificate problems are handled as in a plain WebView.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvorio.editor.pdfreader.activity.PrivacyPolicyActivity;

public class PrivacyWebViewClient extends WebViewClient {
  final PrivacyPolicyActivity activity;

  public PrivacyWebViewClient(PrivacyPolicyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Certificate errors always go to the default handling, which cancels the load.
    super.onReceivedSslError(view, handler, error);
  }
}
