/*
 * Picks the single item delegate for a classified video list, choosing by a type code when one is
 * given, and keeps a page counter for callers that page through results.
 */
package com.ralladex.vrmu.video.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.video.adapter.delegate.classify.VideoClassifyDelegate;
import com.ralladex.vrmu.video.adapter.delegate.classify.VideoSpringDelegate;

public class VideoClassifyAdapter extends LoadMoreDelegationAdapter {

    /**
     * Starts at 1 and is public; nothing in this class reads or changes it, so paging code outside
     * must advance and reset it.
     */
    public int pageNo = 1;

    public VideoClassifyAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new VideoClassifyDelegate(context));     // video
    }

    public VideoClassifyAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, int videoType) {
        super(true, onLoadMoreDelegateListener);

        // Only type 4 selects the spring delegate; any other value uses the classify delegate, the
        // same as the two-argument constructor.
        if (videoType == 4) {
            delegateManager.addDelegate(new VideoSpringDelegate(context));   // spring
        } else {
            delegateManager.addDelegate(new VideoClassifyDelegate(context));     // video
        }
    }
}
