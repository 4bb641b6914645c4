package weltevex.themedh.desktop.model;

import java.util.List;

/**
 * One wallpaper entry. img is the thumbnail shown in grids and content the full picture; both
 * are strings Glide can load.
 */
public class DataModel {

    private String category;
    private List<String> words;
    private String img;
    private String content;

    public DataModel(String category, List<String> words, String img, String content) {
        this.category = category;
        this.words = words;
        this.img = img;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getWords() {
        return words;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
