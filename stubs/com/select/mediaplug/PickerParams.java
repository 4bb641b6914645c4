// Stand-in for the media picker library's pick parameters (com.select.mediaplug.PickerParams).
package com.select.mediaplug;

public class PickerParams extends PickerMediaOptions {

    /** Offers images only; the picker of this stand-in offers images in any case. */
    public void setImageOnly() {
    }
}
