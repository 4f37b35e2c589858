package com.ralladex.vrmu.common.model;

import java.util.List;

public class FunWrapper {
    private List<FunIndicator> funcIndicators;

    public FunWrapper(List<FunIndicator> funcs) {
        this.funcIndicators = funcs;
    }

    public List<FunIndicator> getFuncIndicators() {
        return funcIndicators;
    }

    public void setFuncIndicators(List<FunIndicator> funcIndicators) {
        this.funcIndicators = funcIndicators;
    }

}
