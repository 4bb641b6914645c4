/*
 * Base for single-selection lists: it keeps one checked position, moves it with a redraw of the
 * old and new rows, and can replace the data of the checked row.
 */
package weltevex.themedh.desktop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/*
 * 带有选中状态的基类，有相关处理
 */
public abstract class BaseCheckPositionAdapter<T,K extends BaseViewHolder> extends BaseQuickAdapter<T,K> {
    /**
     * Index of the selected row, compared against getItemPosition in each subclass's convert; the
     * int default 0 checks the first row unless a constructor sets it otherwise.
     */
    public int checkedPosition;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 对选中的数据进行处理
     */
    public void setCheckedData(T t) {
        // A negative position means nothing is checked, so no data is replaced.
        if (checkedPosition >= 0) {
            setData(checkedPosition, t);
        }
    }

    public boolean setCheckedPosition(int position) {
        // Returns false, leaving state untouched, when the position is unchanged or past the last
        // item.
        if (checkedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = checkedPosition;
        checkedPosition = position;

        // Both rows are redrawn so the old one loses its mark and the new one gains it; moving
        // from 2 to 5 refreshes rows 2 and 5.
        notifyItemChanged(oldPosition);
        notifyItemChanged(checkedPosition);
        return true;
    }
}
