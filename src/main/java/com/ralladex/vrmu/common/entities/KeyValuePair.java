/*
 * Pairs a string key with either a Serializable or a Parcelable value. The constructor chosen
 * decides which getter returns the value, and the other getter returns null.
 */
package com.ralladex.vrmu.common.entities;

import android.os.Parcelable;

import java.io.Serializable;

public class KeyValuePair {


    private String key;
    private Serializable value;

    private Parcelable parcelable;


    public KeyValuePair(String key,Serializable value) {
        this.key = key;
        this.value = value;
    }

    public KeyValuePair(String key, Parcelable parcelable) {
        this.key = key;
        this.parcelable = parcelable;
    }

    public String getKey() {
        return key;
    }

    public Serializable getValue() {
        return value;
    }

    public Parcelable getParcelableValue() { return parcelable; }

}
