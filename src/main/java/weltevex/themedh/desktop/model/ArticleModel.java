/*
 * Serializable record of public mutable strings. The two constructors differ only in whether des
 * is set, and the three-argument one leaves des null.
 */
package weltevex.themedh.desktop.model;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String title;
    public String img1;
    public String url;
    public String des;

    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
