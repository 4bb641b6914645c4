/*
 * Adds a horizontal ProgressBar as a child of the WebView and installs a WebChromeClient that
 * updates it from the page's load progress.
 */
package weltevex.themedh.desktop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge, shown while a page loads and hidden once
 * loading reaches 100.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp in pixels, truncated by the cast: density 2.0 gives 6 px, and 1.5 gives 4.5, which
        // becomes 4 px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // These LayoutParams take width, height, x and y; x and y of 0 pin the bar to the top-left
        // corner at full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
