package com.ralladex.vrmu.common.api.repository.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义的缓存标记
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshCache {
}
