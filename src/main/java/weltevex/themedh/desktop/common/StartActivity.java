/*
 * Gate in front of SplashActivity. PrivacyDialog.showIfFirstLaunch either shows the dialog and
 * returns true, which leaves navigation to its callback, or returns false, and then the splash
 * screen starts at once. Every outcome, including refusal, finishes this activity so it does not
 * stay on the back stack.
 */
package weltevex.themedh.desktop.common;

import android.content.Intent;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.base.BaseActivity;
import weltevex.themedh.desktop.mine.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        // 检查隐私协议并显示弹窗
        if (!PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
                // 用户同意隐私协议，继续执行正常启动流程
                startActivity(new Intent(StartActivity.this.context, SplashActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                // 用户拒绝，只能退出应用
                finish();
            }
        })) {
            // 已经同意过隐私协议，直接执行正常启动流程
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
