package com.ralladex.vrmu.common.enums;

/**
 * Wraps a fixed set of HTTP status codes, each holding its numeric value.
 */
public enum HttpCodeEnum {
    CODE_200(200),CODE_300(300),CODE_400(400),CODE_401(401),CODE_404(404),
    CODE_409(409),CODE_500(500),CODE_501(501);

    private int value;
    HttpCodeEnum(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }


    public boolean compare(int value){
     return   this.value==value;
    }

    /**
     * Scans the constants in order. An unlisted code falls back to CODE_200, so getEnum(503)
     * returns CODE_200, just as getEnum(200) does.
     */
    public static HttpCodeEnum getEnum(int value){
        for (HttpCodeEnum item:values()){
           if(item.compare(value))
               return item;
        }
        return CODE_200;
    }
}
