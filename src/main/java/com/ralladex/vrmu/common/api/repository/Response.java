package com.ralladex.vrmu.common.api.repository;

/**
 * A response body the repository may cache: only successful ones are stored.
 */
public interface Response {

    boolean isSuccess();
}
