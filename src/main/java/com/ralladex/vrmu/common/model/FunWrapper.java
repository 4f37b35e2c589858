/*
 * Generic holder for a list of items that stores the list reference exactly as passed, including
 * null.
 */
package com.ralladex.vrmu.common.model;

import java.util.List;

public class FunWrapper<T> {
    private List<T> funcIndicators;

    public FunWrapper(List<T> funcs) {
        this.funcIndicators = funcs;
    }

    public List<T> getFuncIndicators() {
        return funcIndicators;
    }

    public void setFuncIndicators(List<T> funcIndicators) {
        this.funcIndicators = funcIndicators;
    }

}
