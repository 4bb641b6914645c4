package weltevex.themedh.desktop.model;

import org.litepal.crud.LitePalSupport;

/**
 * Entity: an album folder. Pictures refer to it by folderName.
 */
public class FolderModel extends LitePalSupport {

    private long id;
    private String folderName;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
