/*
 * Binds AdviceActivity's top bar and two edit fields by required id lookup. It also routes clicks
 * on btn_submit to onViewClick, so the activity needs no listener code of its own.
 */
package weltevex.themedh.desktop.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;

public class AdviceActivity_ViewBinding implements Unbinder {

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity adviceActivity, View view) {
    adviceActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    adviceActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
    adviceActivity.etContent2 = Utils.findRequiredViewAsType(view, R.id.et_content2, "field 'etContent2'", EditText.class);
    // The debouncing listener drops a second click that arrives before it re-enables itself. A
    // quick double tap therefore calls onViewClick once rather than showing two toasts and
    // finishing twice.
    Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        adviceActivity.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
