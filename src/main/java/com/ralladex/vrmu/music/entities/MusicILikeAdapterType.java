/*
 * Two int view-type constants: head is 1 and body is 0.
 */
package com.ralladex.vrmu.music.entities;

public class MusicILikeAdapterType {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_BODY = 0;
}
