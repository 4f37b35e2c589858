/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.ralladex.vrmu.common.adapter.delegate;

public class CommonWrapperDelegate {
}
