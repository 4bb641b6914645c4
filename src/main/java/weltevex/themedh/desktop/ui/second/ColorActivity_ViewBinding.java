/*
 * Binds ColorActivity's top bar and grid by id from the source view, casting each to its field's
 * type. findRequiredViewAsType fails if either view is absent. unbind does nothing, so both fields
 * keep their view references.
 */
package weltevex.themedh.desktop.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;

public class ColorActivity_ViewBinding implements Unbinder {


    @UiThread
    public ColorActivity_ViewBinding(ColorActivity target, View source) {

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
