package weltevex.themedh.desktop.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Assigns fields directly, so they must stay non-private; this topBar id differs from
 * DetailActivity's.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = c.c(source, 2131231542, "field 'webView'", WebView.class);
        target.topBar = c.c(source, 2131231441, "field 'topBar'", QMUITopBarLayout.class);
    }
}
