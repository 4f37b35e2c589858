package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * A singer, named as a type only.
 */
public class LiveSinger implements Serializable {


}
