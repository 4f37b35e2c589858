/*
 * Callback contract for an update response: one success method receiving the typed response, one
 * failure method.
 */
package com.ralladex.vrmu.common.model.update.response;

public interface Callback<T> {
    void onResponse(T response);

    void onFailure(ResponseFailure failure);
}
