/*
 * Plain pair of public mutable strings, img and title, set by its single constructor.
 */
package weltevex.themedh.desktop.model;

public class ColorListModel {

    public String img,title;

    public ColorListModel(String img, String title) {
        this.img = img;
        this.title = title;
    }
}
