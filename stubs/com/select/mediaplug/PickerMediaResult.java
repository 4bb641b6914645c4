// Stand-in for the media picker library's pick result (com.select.mediaplug.PickerMediaResult).
package com.select.mediaplug;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaResult {
    private final List<PickerMediaBean> list = new ArrayList<>();

    /** Makes a result of the given file paths; an empty list stands for a cancelled pick. */
    public PickerMediaResult(List<String> paths) {
        for (String path : paths) {
            list.add(new PickerMediaBean(path));
        }
    }

    /** False when the pick was cancelled or returned nothing. */
    public boolean isSuccess() {
        return !list.isEmpty();
    }

    public List<MediaEntity> getItems() {
        return new ArrayList<>(list);
    }

    public List<PickerMediaBean> getList() {
        return list;
    }

    public List<PickerMediaBean> getResultData() {
        return list;
    }
}
