/*
 * Specialises Callback so that successful responses arrive as ResponseDownload objects.
 */
package com.ralladex.vrmu.common.model.update.response;

public interface DownloadCallback extends Callback<ResponseDownload> {
}
