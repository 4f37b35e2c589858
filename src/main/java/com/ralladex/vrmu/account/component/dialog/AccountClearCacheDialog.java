/*
 * A full-screen dialog that deletes the Glide image cache and fills a progress bar as the deletion
 * advances. The cache size measured at the start becomes the bar's maximum before deletion begins.
 * Each deletion callback adds to a running total. When the total reaches the maximum, the owner's
 * finish listener is called after a short pause. The listener is read only at that moment, so it
 * can be set any time before then.
 */
package com.ralladex.vrmu.account.component.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.GlideCacheHelper;
import com.ralladex.vrmu.music.widget.RoundSimpleProgressBar;

public class AccountClearCacheDialog extends DialogFragment {


    private Handler handler;
    @BindView(R.id.pbar_clear)
    RoundSimpleProgressBar pBarClear;

    private OnClearCacheFinishListener onClearCacheFinishListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL,R.style.Dialog_full);
        // Created in onCreate, so it posts to the thread that created the fragment.
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_dialog_clear_cache, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long size = GlideCacheHelper.getInstance().getLongCacheSize(getContext());
        pBarClear.setMax((int)size);
        clearGlideImageCache();
    }

    private void clearGlideImageCache() {
        // A one-element array lets the anonymous listener update the running total.
        final int[] size = {0};
        GlideCacheHelper.getInstance().deleteGlideCache(getContext(), new GlideCacheHelper.OnDeleteFileListener() {
            @Override
            public void onDeleteFileProgress(long progress) {
                size[0] += progress;
                // Example: with a maximum of 1000 and callbacks of 400 then 700, the total reads
                // 400 and the bar is updated, then 1100, which fills the bar and schedules the
                // listener.
                if (size[0] >= pBarClear.getMax()) {
                    pBarClear.setProgress(size[0]);
                    if (onClearCacheFinishListener != null) {
                        // The 600 ms delay keeps the full bar on screen before the owner is told.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onClearCacheFinishListener.onClearCacheFinish();
                            }
                        },600);
                    }
                } else {
                    System.out.println(size[0]);
                    pBarClear.setProgress(size[0]);
                }

            }
        });
    }


    public interface OnClearCacheFinishListener{
        void onClearCacheFinish();
    }

    public void setOnClearCacheFinishListener(OnClearCacheFinishListener listener){
        this.onClearCacheFinishListener=listener;
    }


}
