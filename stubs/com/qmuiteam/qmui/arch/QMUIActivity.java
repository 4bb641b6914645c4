// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:qmui-arch, not served): the base of
// BaseActivity, an AppCompat activity whose back press goes through doOnBackPressed().
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QMUIActivity extends AppCompatActivity {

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
