/*
 * Shows an album's cover image and a short text in a dialog 80% as wide as the screen. Callers
 * pass the cover URL and text through the two setters before showing it, and these wait in plain
 * fields. onCreateView inflates the layout and binds ivCover and tvSimpleInfo. onViewCreated then
 * writes the stored values into them, and onActivityCreated sizes the window once it exists.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;

public class MusicAlbumInfoDialog extends DialogFragment{


    /**
     * Package-private so the binding class can assign the inflated view to it.
     */
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_simple_info)
    TextView tvSimpleInfo;
    /**
     * Held only in memory, not in arguments or saved state, so a copy the system recreates starts
     * with null here and in simpleInfo.
     */
    private String coverUrl;
    private String simpleInfo;

    /**
     * Must be called before the view is created; a later call changes the field but not the shown
     * image.
     */
    public void setIvCover(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setTvSimpleInfo(String simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the Dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.music_album_dialog_album_info, container, false);
        // Fills ivCover and tvSimpleInfo; onViewCreated reads them next, so this must come before
        // returning the view.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstancState) {
        super.onViewCreated(view, savedInstancState);
        tvSimpleInfo.setText(simpleInfo);
        // The loading drawable is shown in ivCover until the image at coverUrl arrives.
        ImageLoader.getInstance().loadImage(coverUrl,ivCover, R.drawable.common_default_image_loading);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window exists by this point, so its attributes can be changed.
        setWindowParams();
    }

    /**
     * 设置窗口的一些属性（背景，大小等）
     */
    public void setWindowParams() {
        // Without a window the dialog keeps the size and dim of its style.
        if (getDialog().getWindow() == null) {
            return;
        }
        //设置布局背景是否透明
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(wlp);
        // 设置点击外部可取消
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // For example, a 1080-pixel-wide screen gives 1080 × 0.8 = 864 pixels, with the height
        // then fitting the content.
        int width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.8f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
