// Stand-in for the media picker library's picked item (com.select.mediaplug.MediaEntity).
package com.select.mediaplug;

public class MediaEntity {
    private final String path;

    public MediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
