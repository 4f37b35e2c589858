/*
 * Shows viewer avatars as round images stacked in a PileView, which ButterKnife binds when the
 * layout is inflated. Callers pass a viewer list, and the avatars are rebuilt from it. Only a
 * slice near the end of the list is kept once the list is longer than the limit. addAvertImage
 * inserts a single avatar, and removeAvertImage refills the stored list and redraws from it.
 */
package com.ralladex.vrmu.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

public class PileAvertView extends LinearLayout {
    @BindView(R.id.pile_view) PileView pileView;

    /** 可见头像数量 */
    public static final int VISIBLE_COUNT = 3;

    private Context context = null;

    /**
     * Holds the very list passed to setAvertImages(List); removeAvertImage clears and refills that
     * same object.
     */
    private List<LiveViewer> imageList;

    private List<LiveViewer> visibleList = null;

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PileAvertView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Inflating with this as root attaches the layout and returns this view, so the binding fills
     * pileView on this object.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_group_pile_avert, this);
        ButterKnife.bind(view);
    }

    /**
     * 设置聚合头像集合
     *
     * @param imageList 图片集合
     */
    public void setAvertImages(List<LiveViewer> imageList) {
        this.imageList = imageList;
        setAvertImages(this.imageList, VISIBLE_COUNT);
    }

    /**
     * 设置聚合头像集合
     *
     * @param imageList 图片集合
     * @param visibleCount 可见数量
     */
    public void setAvertImages(List<LiveViewer> imageList, int visibleCount) {
        // Example: 6 viewers with visibleCount 3 give subList(2, 5), which is entries 2 to 4 and
        // leaves out the last one. With 4 or fewer viewers, all are shown, the last included.
        if (imageList.size() > visibleCount + 1) { // 隐藏多于visibleCount+1的人员
            visibleList = imageList.subList(imageList.size() - 1 - visibleCount, imageList.size() - 1);
        } else {
            visibleList = imageList;
        }
        pileView.removeAllViews();
        for (int i = 0; i < visibleList.size(); ++i) {
            ImageView imageView =
                    (ImageView) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
            ImageLoader.getInstance().loadRoundImage(visibleList.get(i).getAvatar(), imageView, R.drawable.default_avatar);
            pileView.addView(imageView);
        }
    }

    /**
     * 添加头像
     *
     * @param liveViewer 观众
     */
    public void addAvertImage(LiveViewer liveViewer) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert,
                pileView,
                false);
        ImageLoader.getInstance().loadRoundImage(liveViewer.getAvatar(), imageView, R.drawable.default_avatar);
        // Inserts at child index 3, after the first three avatars; ViewGroup throws if the pile
        // holds fewer children.
        pileView.addView(imageView, VISIBLE_COUNT);
    }

    /**
     * 用新的观众列表刷新头像
     *
     * @param liveViewers 观众集合
     */
    public void removeAvertImage(List<LiveViewer> liveViewers) {
        // Requires setAvertImages(List) to have run first. liveViewers must be a different list
        // object, or clear() would empty it before addAll.
        imageList.clear();
        imageList.addAll(liveViewers);
        int i= imageList.size();
        Log.e("YYYYYY",liveViewers.size()+" imageList1");
        Log.e("YYYYYY",i+"");
        List<LiveViewer> visibleList;
        // The threshold here is VISIBLE_COUNT, not VISIBLE_COUNT + 1: 4 viewers give subList(0,
        // 3), the first three, and drop the last.
        if (imageList.size() > VISIBLE_COUNT) { // 隐藏多于VISIBLE_COUNT的人员
            visibleList = imageList.subList(imageList.size() - 1 - VISIBLE_COUNT, imageList.size() - 1);
        } else {
            visibleList = imageList;
        }
        pileView.removeAllViews();
        if (visibleList != null) {
            for (int j = 0; j < visibleList.size(); ++j) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
                ImageLoader.getInstance().loadRoundImage(visibleList.get(j).getAvatar(), imageView, R.drawable.default_avatar);
                pileView.addView(imageView);
            }
        }
    }



}
