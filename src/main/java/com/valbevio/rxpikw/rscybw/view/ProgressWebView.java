package com.valbevio.rxpikw.rscybw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge that follows the page load and hides
 * at 100%.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;
    /**
     * A client set by the screen; it still receives onProgressChanged.
     */
    private WebChromeClient outerClient;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        super.setWebChromeClient(new ProgressClient());
    }

    /**
     * Keeps the progress client installed and passes progress on to the given client.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        outerClient = client;
    }

    private class ProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            if (outerClient != null) {
                outerClient.onProgressChanged(view, newProgress);
            }
        }
    }
}
