package weltevex.themedh.desktop.model;

import org.litepal.crud.LitePalSupport;

/**
 * Entity: one saved keyboard skin; img is its picture file.
 */
public class MyModel extends LitePalSupport {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
