/*
 * Shows a list of FolderModel items as rows built from item_album, one row per folder.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.FolderModel;

public class AlbumAdapter extends BaseQuickAdapter<FolderModel, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderModel item) {
        // Only the folder name is bound; no click handling or other fields are set here.
        helper.setText(R.id.title, item.getFolderName());
    }
}
