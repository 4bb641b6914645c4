/*
 * Binds WorkActivity's three @BindView fields by id from the source view: the grid (R.id.rv1), the
 * top bar (R.id.topbar) and the FrameLayout at R.id.banner_view. Each lookup is cast to its
 * field's type and fails if the view is absent. unbind does nothing, so the fields keep their
 * references.
 */
package weltevex.themedh.desktop.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;

public class WorkActivity_ViewBinding implements Unbinder {


    @UiThread
    public WorkActivity_ViewBinding(WorkActivity target, View source) {

        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
