/*
 * Base for models that run a Retrofit call synchronously and return its body, turning non-2xx
 * status codes into exceptions.
 */
package com.ralladex.vrmu.common.net;

import com.ralladex.vrmu.common.exceptioin.HttpCodeExceptioin;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseModel {
    protected <T> T getResponse(final Call<T> call) throws Exception {
        // A null call gives null rather than throwing, so callers must handle a null result.
        if (call == null) {
            return null;
        }
        // execute() blocks the current thread, so this must run off the main thread.
        Response<T> response = call.execute();
        // Status and reason phrase go into an HttpCodeExceptioin, which NetThreadHelper later maps
        // to callbacks.
        if (!response.isSuccessful()) {
            HttpCodeExceptioin exceptioin = new HttpCodeExceptioin();
            exceptioin.setErrorCode(response.code());
            exceptioin.setErrorMessage(response.message());
            throw exceptioin;
        } else {
            return response.body();
        }
    }
}
