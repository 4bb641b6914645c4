/*
 * Slides the given view out over 200 ms and hands itself to EditorAnimationListener, which uses
 * its activity and view once the animation ends.
 */
package weltevex.themedh.desktop.ui.second

import android.view.View
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import weltevex.themedh.desktop.util.Task

class BottomSlideOutTask(
    val activity: GifEditorActivity,
    val view: View
) : Task {
    override fun execute() {
        QMUIViewHelper.slideOut(
            view, 200, EditorAnimationListener(this),
            true, QMUIDirection.BOTTOM_TO_TOP
        )
    }
}
