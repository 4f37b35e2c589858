package com.ralladex.vrmu.common.enums;

/**
 * List sort order sent as sortType: newest first or hottest first.
 */
public enum NewHotSortTypeEnum {
    NEW(1), HOT(2);

    private int value;

    NewHotSortTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
