package weltevex.themedh.desktop.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Assigns fields directly, so they must stay non-private; this topBar id differs from
 * DetailActivity's.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, 2131231542, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, 2131231441, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
