/*
 * Shows the page named by the "URL" intent extra in a WebView, with JavaScript and file access
 * turned on. MyBrowser keeps every link inside the view, showing the progress bar on each load and
 * hiding it once the page content is about to be drawn. Back closes the screen instead of stepping
 * back through page history.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;

import com.android.launcher3.R;

public class WebViewActivity extends BaseActivity {

    public ProgressBar progressBar;
    public WebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = this.findViewById(R.id.webview);
        progressBar = this.findViewById(R.id.pbLoading);
        // Null when the intent has no "URL" extra.
        url = getIntent().getStringExtra("URL");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewActivity.MyBrowser());
        webView.getSettings().setAllowFileAccess(true);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    public class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
