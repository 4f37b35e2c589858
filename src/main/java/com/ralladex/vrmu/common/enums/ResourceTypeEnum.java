/*
 * Maps resource kinds to integer codes from 1 to 6 and looks them up by code.
 */
package com.ralladex.vrmu.common.enums;

public enum  ResourceTypeEnum {

    MUSIC(1),ALBUM(2),MV(3),SINGER(4),VIDEO(5),Gift(6);
    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are shared singletons, so this changes the code for every holder of the
     * constant, and getEnum then matches the new value instead of the original one.
     */
    public void setValue(int value) {
        this.value = value;
    }

    ResourceTypeEnum(int value) {
        this.value = value;
    }

    public boolean  Compare(int value){
        return this.value==value;
    }
    /**
     * Returns the first constant whose code matches. Any unknown code, such as 0 or 7, falls back
     * to MUSIC.
     */
    public static ResourceTypeEnum getEnum(int value){
        for(int i=0;i<values().length;i++){
            if(values()[i].Compare(value)){
                return values()[i];
            }
        }
       return MUSIC;
    }
}
