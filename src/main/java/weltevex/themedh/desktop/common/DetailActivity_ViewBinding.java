package weltevex.themedh.desktop.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.view.ProgressWebView;

/**
 * Assigns the activity's fields directly, so they must stay non-private and keep these names and
 * types.
 */
public class DetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.topBar = c.c(source, 2131231448, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = c.c(source, 2131231542, "field 'webView'", ProgressWebView.class);
        target.bannerView = c.c(source, 2131230807, "field 'bannerView'", ViewGroup.class);
    }
}
