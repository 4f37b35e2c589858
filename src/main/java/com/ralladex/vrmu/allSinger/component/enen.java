/*
 * Declares an empty class with no members.
 */
package com.ralladex.vrmu.allSinger.component;

public class enen {
}
