/*
 * Declares a class with no fields or methods.
 */
package com.ralladex.vrmu.download.adapterDelegate;

public class MusicDownloadingMvDelegate {
}
