/*
 * Renders LiveingAll entries as grid cards that each take half of the grid's spans, so two cards
 * share a row. Binding loads the cover with Glide and sets the title. Only items that are live
 * also show the artist name, viewer count and live indicator. A click opens either the live room
 * or the video detail screen, chosen by isLiving at click time, and passes the item id parsed as a
 * long. The holder stores the bound item so its click handler knows what to open.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerVideoDetailActivity;
import com.ralladex.vrmu.liveSinger.model.LiveingAll;

import java.util.List;

public class LiveSingerAllItemDelegate extends ItemViewDelegate<LiveingAll,LiveSingerAllItemDelegate.LiveAllItemViewHolder> {
    /**
     * The delegate-level context from which the holder's click handler starts the next screen.
     */
    private Context context;

    public LiveSingerAllItemDelegate(Context context) {
        this.context=context;
    }

    @Override
    public LiveAllItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.singer_home_list_itm,parent,false);
        return new LiveAllItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveingAll item, RecyclerView.Adapter adapter, LiveAllItemViewHolder holder, int position) {
        holder.onBind(item,position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveingAll;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Integer division of the grid's spans: a 4-span grid gives each card 2, and odd counts
        // round down, so 5 also gives 2.
        return gridLayoutManager.getSpanCount()/2;
    }



    /**
     * An inner, non-static class, so onClick can use the delegate's context field.
     */
    public class LiveAllItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView iv_music_album_cover;
        TextView tv_music_album_author;
        TextView tv_living;
        private LiveingAll item;
        ImageView iv_living;
        ImageView iv_living_type_;
        View vClickImage;
        TextView tv_listen_count;

        public LiveAllItemViewHolder(View itemView) {
            super(itemView);
            initView();

        }

        private void initView() {

            iv_music_album_cover=(ImageView)itemView.findViewById(R.id.iv_music_album_cover);
            tv_music_album_author=(TextView) itemView.findViewById(R.id.tv_music_album_author);
            tv_living = (TextView) itemView.findViewById(R.id.tv_liveing);
            iv_living=(ImageView)itemView.findViewById(R.id.iv_living);
            vClickImage = itemView.findViewById(R.id.v_click_image);
            iv_living_type_ =(ImageView)itemView.findViewById(R.id.iv_living_type_);
            tv_listen_count = (TextView) itemView.findViewById(R.id.tv_listen_count);

        }

        public void setItem(LiveingAll item)
        {
            this.item = item;
        }

        public void onBind(final LiveingAll album, int position) {
            // A null album returns before setItem, so the holder keeps the previous item, and a
            // click still acts on it.
            if (album ==null){
                return;
            }

            Context context = itemView.getContext();
            // Glide tied to itemView replaces any earlier request on the same ImageView, so a
            // recycled card does not end up showing the cover of a previous item.
            Glide.with(itemView).load(album.getCover()).into(iv_music_album_cover);
            tv_music_album_author.setText(album.getTitle());

            // Each branch toggles all three live-only views, so a recycled card never keeps live
            // indicators from an earlier item.
            if (album.isLiving()){//直播中

                // The viewer count is followed by a fixed suffix character.
                tv_listen_count.setText(album.getViews() +"人");
                tv_living.setText(album.getArtistName());
                iv_living.setVisibility(View.VISIBLE);
                tv_listen_count.setVisibility(View.VISIBLE);
                tv_living.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_living.setVisibility(View.GONE);
                iv_living.setVisibility(View.GONE);
                tv_listen_count.setVisibility(View.GONE);
            }

            // Stored before the listener is attached, so any click after this bind acts on this
            // album.
            setItem(album);
                // When the layout has the overlay view, it takes the click; otherwise the whole
                // card does.
                if (vClickImage != null) {
                    vClickImage.setOnClickListener(this);
                } else {
                    itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Items without an id are ignored, because either screen needs the id parsed as a
            // long.
            if (item ==null || TextUtils.isEmpty(item.getId())){
                return;
            }

            if(!item.isLiving())
            {
                // Long.valueOf throws NumberFormatException if the id is not a decimal number.
                LiveSingerVideoDetailActivity.startActivity(context,Long.valueOf(item.getId()));
            }

            else
            {
                LiveRoomActivity.startActivity(context, Long.valueOf(item.getId()));
            }

        }



    }



}
