/*
 * Starts activities by explicit class, attaching extras either from a single key and value or from
 * KeyValuePair entries that parseKeyValuePairs copies into the Intent before the start call.
 */
package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.ralladex.vrmu.common.entities.KeyValuePair;

import java.io.Serializable;

public class IntentUtil {
    private static void parseKeyValuePairs(Intent intent, KeyValuePair... keyValuePairs) {
        if (keyValuePairs == null) {
            return;
        }

        for (int i = 0; i < keyValuePairs.length; i++) {
            Object object = keyValuePairs[i].getValue();
            // A non-null value is put as Serializable and takes precedence over the parcelable
            // value; its class must implement Serializable or the cast throws ClassCastException.
            // A pair with both values null adds no extra.
            if (object != null) {
                intent.putExtra(keyValuePairs[i].getKey(), (Serializable) object);
                continue;
            }
            object = keyValuePairs[i].getParcelableValue();
            if (object != null) {
                intent.putExtra(keyValuePairs[i].getKey(), (Parcelable) object);
            }
        }
    }

    public static void startActivity(Activity cActivity, Class<?> cls, KeyValuePair... keyValuePairs) {
        Intent intent = new Intent();
        intent.setClass(cActivity, cls);
        parseKeyValuePairs(intent, keyValuePairs);
        cActivity.startActivity(intent);
    }

    public static void startActivity(Activity cActivity, Class<?> cls, String key, Serializable value) {
        Intent intent = new Intent();
        intent.setClass(cActivity, cls);
        intent.putExtra(key, value);
        cActivity.startActivity(intent);
    }

    public static void startActivity(Activity cActivity, Class<?> cls, String key, Parcelable parcelable) {
        Intent intent = new Intent();
        intent.setClass(cActivity, cls);
        intent.putExtra(key, parcelable);
        cActivity.startActivity(intent);
    }

    public static void startActivityForResult(Activity cActivity, Class<?> cls, int requestCode,
            KeyValuePair... keyValuePairs) {
        Intent intent = new Intent();
        intent.setClass(cActivity, cls);
        parseKeyValuePairs(intent, keyValuePairs);
        // Extras are handled as in startActivity, and the result reaches the caller's
        // onActivityResult under requestCode.
        cActivity.startActivityForResult(intent, requestCode);
    }

}
