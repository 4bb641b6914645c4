// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:qmui-arch, not served): the base of
// BaseActivity, an AppCompat activity whose back press goes through doOnBackPressed(), registered
// with QMUI's skin manager while it is started, so that QMUI views (the top bar's icons) get their
// skin colours.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public abstract class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Subclasses override this to consume the back press; the default is the normal back behaviour.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
