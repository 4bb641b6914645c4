// Stand-in for the media picker library's pick parameter (com.select.mediaplug.PickerMediaParameter).
package com.select.mediaplug;

public class PickerMediaParameter extends PickerMediaOptions {
    int mode;

    /** Back to the defaults: one picture, mode 0. */
    public void init() {
        maxCount = 1;
        mode = 0;
    }

    /** Kept as given; the picker of this stand-in offers images in every mode. */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
