// Stand-in for the media picker library's pick parameter (com.select.mediaplug.PickerMediaParameter).
package com.select.mediaplug;

public class PickerMediaParameter extends PickerMediaOptions {

    /** Back to the default of one picture. */
    public void init() {
        maxCount = 1;
    }

    /** Ignored; the picker of this stand-in offers images in every mode. */
    public void setMode(int mode) {
    }
}
