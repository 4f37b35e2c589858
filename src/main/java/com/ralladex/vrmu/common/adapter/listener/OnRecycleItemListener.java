/*
 * Callback for item clicks in a RecyclerView, giving the clicked view and its item.
 */
package com.ralladex.vrmu.common.adapter.listener;

import android.view.View;

/**
 * RecyclerView的自定义回调，不能和VIew的OnItemClickListener混同
 */
public interface OnRecycleItemListener<T> {
  void OnRecycleItemClick(View view, T t);
}
