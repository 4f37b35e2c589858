/*
 * Empty public class with no members or behavior.
 */
package com.ralladex.vrmu.allSinger;

public class hello {
}
