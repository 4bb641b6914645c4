// Stand-in for the media picker library's file helper (com.select.mediaplug.i): b(path) makes a folder.
package com.select.mediaplug;

import java.io.File;

public class i {

    /** Makes the folder and its parents; true when the folder exists afterwards. */
    public static boolean b(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
