package weltevex.themedh.desktop.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds AdviceActivity's fields and sends clicks on the submit view to onViewClick.
 */
public class AdviceActivity_ViewBinding implements Unbinder {

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity adviceActivity, View view) {
    adviceActivity.topBar = c.c(view, 2131231441, "field 'topBar'", QMUITopBarLayout.class);
    adviceActivity.etContent = c.c(view, 2131230942, "field 'etContent'", EditText.class);
    adviceActivity.etContent2 = c.c(view, 2131230943, "field 'etContent2'", EditText.class);
    // This id must equal the one onViewClick checks, or the click arrives and is ignored.
    c.b(view, 2131230825, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        adviceActivity.onViewClick(v);
      }
    });
  }
}
