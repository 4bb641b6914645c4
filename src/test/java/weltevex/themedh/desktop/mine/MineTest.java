/*
 * Checks the mine tab's personalised-recommendation switch and the feedback form. The switch test
 * hosts two fragments in a row: the second one starts from the state the first one left, so the
 * choice outlives the fragment. The feedback test expects blanks alone to be rejected with a toast
 * while the screen stays open. Text in the second field alone must be enough to submit and close
 * the screen.
 */
package weltevex.themedh.desktop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.host;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.start;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import weltevex.themedh.desktop.R;

/**
 * The mine tab's personalised-recommendation switch, and the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Clicks, then drains the main looper so that toasts and state changes posted by the click are
     * in place for the asserts.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static int icon(MineFragment mine) {
        // Identifies the shown icon by the resource id its shadow drawable was created from.
        return shadowOf(mine.qib_user_notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalisedSwitchFlipsItsIconAndIsKept() {
        MineFragment mine = host(new MineFragment());
        assertEquals(R.mipmap.icon_personal_on, icon(mine));
        click(mine.qib_user_notice);
        assertEquals(R.mipmap.icon_personal_off, icon(mine));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A fresh fragment must start in the off state, so the choice was stored outside the
        // fragment.
        mine = host(new MineFragment());
        assertEquals(R.mipmap.icon_personal_off, icon(mine));
        click(mine.qib_user_notice);
        assertEquals(R.mipmap.icon_personal_on, icon(mine));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        AdviceActivity advice = start(AdviceActivity.class);
        // Whitespace only counts as no input.
        advice.etContent.setText("  ");
        click(advice.findViewById(R.id.btn_submit));
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        // etContent still holds blanks and only the second field has text, and that is enough to
        // submit.
        advice.etContent2.setText("好用");
        click(advice.findViewById(R.id.btn_submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }
}
