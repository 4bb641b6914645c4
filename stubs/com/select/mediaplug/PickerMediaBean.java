// Stand-in for the media picker library's picked item bean (com.select.mediaplug.PickerMediaBean).
package com.select.mediaplug;

public class PickerMediaBean extends MediaEntity {

    public PickerMediaBean(String path) {
        super(path);
    }
}
