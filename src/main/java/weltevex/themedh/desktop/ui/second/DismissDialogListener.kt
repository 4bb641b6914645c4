/*
 * One shared dialog-action listener that closes whichever QMUIDialog fired the action, whatever
 * its index.
 */
package weltevex.themedh.desktop.ui.second

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object DismissDialogListener : QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

}
