/*
 * Feedback form with two text fields. The top bar's close button finishes the screen. Submit is
 * rejected with a toast only when both fields are blank after trimming. Otherwise it shows a
 * success toast and finishes.
 */
package weltevex.themedh.desktop.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;

public class AdviceActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_content2)
    EditText etContent2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // Passing the standard topbar_left_button id gives the close button the same id the top
        // bar uses for its left button.
        topBar.addLeftImageButton(R.mipmap.icon_close, R.id.topbar_left_button).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();
            // Whitespace alone does not count as input. For example, "  " with "" is rejected,
            // while "  " with "ok" passes.
            if (content.trim().isEmpty() && content2.trim().isEmpty()) {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
