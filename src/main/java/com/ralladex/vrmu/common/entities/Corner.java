/*
 * Sets a corner badge image as an ImageView's background, chosen by a tag string. Tags are matched
 * exactly and case-sensitively against fixed strings; for example "vr1" does not match "VR1". A
 * null view, an empty tag or an unmatched tag leaves the view unchanged.
 */
package com.ralladex.vrmu.common.entities;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralladex.vrmu.R;

public class Corner {


    private static final String CORNER_LIVE="LIVE1";


    /**
     * These constants are compared literally by the switch below, so their exact spelling,
     * including the trailing 1, must match what callers pass.
     */
    private static final String CORNER_VEDIO="VIDEO1";


    private static final String CORNER_RESERVATION="RESERVATION1";


    private static final String CORNER_EXCLUSIVE="EXCLUSIVE1";


    private static final String CORNER_NEW="NEW1";


    private static final String CORNER_HOT="HOT1";


    private static final String CORNER_VR="VR1";


    private static final String CORNER_VR_LIVE="VR_LIVE1";



    public static void setTag(ImageView view, String tag) {
        // TextUtils.isEmpty catches null as well as "", which matters because switching on a null
        // String throws NullPointerException.
        if(view==null||TextUtils.isEmpty(tag)) return;
        // Zero acts as the "no match" marker, since generated drawable ids are positive.
        int res=0;
        switch (tag) {

            //VR直播
            case CORNER_VR_LIVE:
                res=R.drawable.corner_vr_live;
                break;
            case CORNER_VEDIO:
                res=R.drawable.corner_vedio;
                break;
            case CORNER_RESERVATION:
                res=R.drawable.corner_appointment;
                break;
            case CORNER_EXCLUSIVE:
                res=R.drawable.corner_sole;
                break;
            case CORNER_NEW:
                res=R.drawable.corner_new;
                break;
            case CORNER_HOT:
                res=R.drawable.corner_hot;
                break;
            //VR
            case CORNER_VR:
                res=R.drawable.corner_vr;
                break;
            // From here on the cases are literal display labels such as "VIP", "HiFi" and "MV",
            // plus non-ASCII labels, each compared character for character.
            case "VIP":
                res=R.drawable.corner_vip;
                break;
            case "HiFi":
                res=R.drawable.corner_hifi;
                break;
            case "电影":
                res=R.drawable.corner_movie;
                break;
            case "直播":
                res=R.drawable.corner_live;
                break;
            case"MV":
                res=R.drawable.corner_mv;
                break;
            case "流行":
                res=R.drawable.corner_pop;
                break;
            case "民歌":
                res=R.drawable.corner_folk_song;
                break;
            case "民乐":
                res=R.drawable.corner_folk_music;
                break;
            case "佛乐":
                res=R.drawable.corner_buddhist_music;
                break;
            case "体育":
                res=R.drawable.corner_sports;
                break;
            case "军旅":
                res=R.drawable.corner_army;
                break;
            case "歌剧":
                res=R.drawable.corner_opera;
                break;
            case "纪录片":
                res=R.drawable.corner_documentary;
                break;
            case "儿童":
                res=R.drawable.corner_child;
                break;
            case "综艺":
                res=R.drawable.corner_variety;
                break;
            case "推荐":
                res=R.drawable.subscript_tj;
                break;
            case "官方":
                res=R.drawable.subscript_gf;
                break;
            case "人气":
                res=R.drawable.subscript_rq;
                break;

        }

        // Returning here keeps whatever background the view already had, for example a badge left
        // over from a recycled list row.
        if(res<=0){
            return;
        }

        // ContextCompat resolves the drawable against the view's own context, so theme-dependent
        // drawables follow that context.
        view.setBackground(ContextCompat.getDrawable(view.getContext(),res));
    }
}
