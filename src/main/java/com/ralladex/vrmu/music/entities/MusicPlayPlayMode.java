/*
 * Four int play-mode constants numbered 0 to 3: order, loop, single and shuffle.
 */
package com.ralladex.vrmu.music.entities;

public interface MusicPlayPlayMode {
    int ORDER = 0;
    int LOOP = 1;
    int SINGLE = 2;
    int SHUFFLE = 3;
}
