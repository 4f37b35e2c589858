/*
 * Serializable type with no fields or methods; an instance carries nothing beyond its class.
 */
package com.ralladex.vrmu.allSinger.model;

import java.io.Serializable;

public class GvieTicket implements Serializable {

}
