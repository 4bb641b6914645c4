// Stand-in for the image-filter library's filter type (com.zero.magicshow.b.b.c.b): the filters the
// GIF editor lists; IMAGE_ADJUST, the plain picture, comes first.
package com.zero.magicshow.b.b.c;

public enum b {
    IMAGE_ADJUST,
    SEPIA,
    GRAY
}
