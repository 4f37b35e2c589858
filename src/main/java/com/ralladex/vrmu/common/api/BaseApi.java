package com.ralladex.vrmu.common.api;

/**
 * Api接口基类
 */

public interface BaseApi {


}
