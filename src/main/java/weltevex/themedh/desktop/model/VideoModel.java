package weltevex.themedh.desktop.model;

/**
 * Plain holder: a cover picture and a title.
 */
public class VideoModel {

    public String img, title;
}
