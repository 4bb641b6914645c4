/*
 * LitePal entity: picPath is the file, and folderName is matched against a FolderModel's
 * folderName to place the file in an album.
 */
package weltevex.themedh.desktop.model;

import org.litepal.crud.LitePalSupport;

/**
 * Entity: one picture file in an album folder.
 */
public class PictureModel extends LitePalSupport {

    private String folderName;
    private String picPath;

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
