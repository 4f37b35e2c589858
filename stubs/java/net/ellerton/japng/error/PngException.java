// Stand-in for the japng library: error.PngException, thrown when a PNG can't be read. Written
// from the app's callers.
package net.ellerton.japng.error;

public class PngException extends Exception {

    public PngException(String message) {
        super(message);
    }
}
