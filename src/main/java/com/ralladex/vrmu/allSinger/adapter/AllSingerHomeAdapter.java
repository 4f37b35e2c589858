/*
 * Recycler adapter for the all-singer home screen with load-more off. It combines a banner
 * delegate, a time delegate and a live singer item delegate set to its leave-blank style.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllSingerHomeBannerDelegate;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllSingerHomeItemTimeDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerHomeItemDelegate;

public class AllSingerHomeAdapter extends LoadMoreDelegationAdapter {

  //构造方法，加载条目类型
  public AllSingerHomeAdapter(Context context) {
    super(false, null);
    //满足条目类型时添加代理
    this.delegateManager.addDelegate(new AllSingerHomeBannerDelegate());  //轮播的布局
    this.delegateManager.addDelegate(new AllSingerHomeItemTimeDelegate());  //时间的布局

    // Only this delegate gets the context, and the object useLeaveBlankStyle returns is the one
    // that gets registered.
    this.delegateManager.addDelegate(new LiveSingerHomeItemDelegate(context).useLeaveBlankStyle()); //有没有直播的布局
  }


}
