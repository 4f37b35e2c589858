/*
 * Row holder that shows a Schedule's image and keeps the bound Schedule until it is recycled.
 * setItem loads the image and stores the item, recycled clears it, and onClick returns early
 * whenever no item is stored.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.model.Schedule;
import com.ralladex.vrmu.common.util.ImageLoader;

public class AllSingerHomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{



  private Unbinder unbinder;
  private ImageView imageView;
  private Schedule item;

  public AllSingerHomeViewHolder(View itemView) {
    super(itemView);
    // The ButterKnife binding is kept in unbinder, while the image view is looked up separately by
    // id.
    unbinder = ButterKnife.bind(this, itemView);
    imageView= itemView.findViewById(R.id.iv_imageview);
  }


  public void setItem(Schedule  gallery) {
    // gallery must be non-null because getImgUrl is called on it; common_default_image_loading is
    // the drawable handed to the loader with the URL.
    ImageLoader.getInstance().loadImage(gallery.getImgUrl(), imageView, R.drawable.common_default_image_loading);

    item = gallery;


  }

  public void recycled() {  //回收
    item = null;
  }

  @Override
  public void onClick(View v) {
    if (item == null) {
      return;
    }

  }
}
