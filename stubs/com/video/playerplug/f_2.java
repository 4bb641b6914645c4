// Stand-in for the video player library's player manager (com.video.playerplug.f_2): keeps the
// player that started last and releases it.
package com.video.playerplug;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private NiceVideoPlayer current;

    /** The shared manager. */
    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the current player; nothing happens when there is none. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
