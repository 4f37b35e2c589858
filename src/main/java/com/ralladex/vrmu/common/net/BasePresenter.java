/*
 * Base presenter that keeps the Context and the view it reports to.
 */
package com.ralladex.vrmu.common.net;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class BasePresenter {

    protected Context context;
    protected BaseView baseView;

    public BasePresenter(@NonNull Context context) {
        // The one-argument form casts the context itself to BaseView, so that context must
        // implement BaseView or construction fails.
        this(context, (BaseView) context);
    }

    public BasePresenter(@NonNull Context context, @NonNull BaseView baseView) {

        this.context = context;
        this.baseView = baseView;
    }
}
