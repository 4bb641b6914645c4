// Stand-in for the media picker library's pick options (com.select.mediaplug.PickerMediaOptions),
// the base of the parameter classes that PickerMediaContract takes.
package com.select.mediaplug;

public class PickerMediaOptions {
    /** At most this many pictures are returned from one pick; above 1 the picker allows several. */
    int maxCount = 1;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
