/*
 * Runs a network Callable in the background through ThreadSwitchHelper and turns the outcome into
 * ApiCallback events. The caller supplies the work with task() and then calls execute() with the
 * ResponseEntity subclass to parse into. A successful result is converted to a string and parsed
 * with Gson. Its code field then selects onNeedLogin for 401, onSuccess for 200, or onFailure
 * otherwise. Thrown exceptions go to the login callback for an HTTP 401, or to onFailure with a
 * status code and a message.
 */
package com.ralladex.vrmu.common.net;

import android.support.annotation.Nullable;
import android.util.Log;

import com.ralladex.vrmu.AppLogger;
import com.ralladex.vrmu.common.callback.ApiCallback;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.enums.HttpCodeEnum;
import com.ralladex.vrmu.common.exceptioin.HttpCodeExceptioin;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;

import java.util.concurrent.Callable;

public class NetThreadHelper<T> {
    private Callable<? extends T> callable;

    public NetThreadHelper() {
    }

    /**
     * Returns this so it can be chained with execute; the stored callable is what execute hands to
     * ThreadSwitchHelper.
     */
    public NetThreadHelper<T> task(Callable<? extends T> callable) {
        this.callable = callable;
        return this;
    }

    public <E extends ResponseEntity> void execute(final Class<E> targetClass, @Nullable final ApiCallback<E> callback) {
        // Without a callback the task is not started at all.
        if (callback == null) {
            return;
        }
        // Every path through both handlers below calls onCloseLoading, pairing with this
        // onShowLoading.
        callback.onShowLoading();
        new ThreadSwitchHelper<T>()
                .task(this.callable)
                .execute(new ThreadSwitchHelper.Callback<T>() {
                    @Override
                    public void onSuccess(T result) {
                        // The raw result is handled as text, so T's toString must produce the JSON
                        // body.
                        String entity = result == null ? null : result.toString();

                        AppLogger.INSTANCE.i("yy",String.valueOf(entity));
                        Log.d("result",String.valueOf(entity));
                        callback.onCloseLoading();
                        E target = null;
                        // If the conversion throws, or the log line hits a null target, the error
                        // is only logged and target stays null.
                        try {
                            target = GsonUtil.GsonToBean(entity, targetClass);
                            Log.d("result",target.getMessage());
                        } catch (Exception e) {
                            L.e("GsonUtil.GsonToBean error:" + e.getMessage());
                        }

                        if (null == target) {
                            // An unusable body is reported as a 500 failure.
                            callback.onFailure(HttpCodeEnum.CODE_500.toValue(), "Api response is null");
                            return;
                        }
                        // The body's own code decides the outcome even when the HTTP status was
                        // 2xx; for example, a body code of 403 reaches onFailure(403, message).
                        if(target.getCode() == 401){
                            callback.onNeedLogin();
                        }else if(target.getCode() == 200){
                            callback.onSuccess(target);
                        }else{
                            callback.onFailure(target.getCode(), target.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        callback.onCloseLoading();
                        // An HttpCodeExceptioin comes from BaseModel's non-2xx check.
                        if (e instanceof HttpCodeExceptioin) {
                            HttpCodeExceptioin exceptioin = (HttpCodeExceptioin) e;
                            // The numeric status is mapped to an enum so that only 401 goes to the
                            // login flow.
                            HttpCodeEnum hce = HttpCodeEnum.getEnum(exceptioin.getErrorCode());

                            AppLogger.INSTANCE.i("yy",hce.toString());

                            switch (hce) {
                                case CODE_401:
                                    callback.onNeedLogin();
                                    break;

                                default:
                                    callback.onFailure(exceptioin.getErrorCode(), exceptioin.getErrorMessage());
                            }
                        } else {
                            // Connection, timeout and parse errors share the 409 code, and their
                            // message text comes from ExcptionUtil.
                            String excptionMsg = ExcptionUtil.getInstance().getExcptionMsg(e);
                            callback.onFailure(HttpCodeEnum.CODE_409.toValue(), excptionMsg);
                        }
                    }
                });
    }
}
