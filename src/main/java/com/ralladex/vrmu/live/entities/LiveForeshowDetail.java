/*
 * Groups small holders: banners pairing an image URL with a description, a title, singers with
 * image URL and name, detail text, an event URL and a Know detail text, plus wrappers for lists of
 * banners or singers. Each nested class is static, with public fields set by its constructor.
 */
package com.ralladex.vrmu.live.entities;

import java.util.List;

public class LiveForeshowDetail {
    public static class Banner{
        public Banner(String url,String desc){
            this.url = url;
            this.desc = desc;
        }
        public String url; //图片地址
        public String desc; //图片描述
    }

    /**
     * The wrappers keep the list reference passed in, so later changes to that list show through
     * them.
     */
    public static class BannerWrapper{
        public BannerWrapper(List<Banner> banners){
            this.banners = banners;
        }
        public List<Banner> banners; //图片集合
    }

    public static class Title{
        public Title(String desc){
            this.desc = desc;
        }
        public String desc; //标题
    }

    public static class Singer{
        public Singer(String url,String name){
            this.url = url;
            this.name = name;
        }
        public String url; //图片地址
        public String name; //姓名
    }

    public static class SingerWrapper{
        public SingerWrapper(List<Singer> singers){
            this.singers = singers;
        }
        public List<Singer> singers; //歌手集合
    }

    public static class Detail{
        public Detail(String detail){
            this.detail = detail;
        }
        public String detail; //详情
    }

    public static class Event{
        public Event(String url){this.url = url;}
        public String url;
    }

    public static class Know{
        public Know(String detail){
            this.detail = detail;
        }
        public String detail; //详情
    }

    /**
     * Singers and banners are held as plain lists here, not through the wrapper classes.
     */
    private Title title; //标题
    private List<Singer> singers; //singers
    private Detail detail; //详情
    private Event event;
    private Know know; //须知
    private List<Banner> banners; //banners

}
