/*
 * Pairs each VIP tier with a display name and a numeric code, and maps a code back to its tier.
 */
package com.ralladex.vrmu.common.enums;

/**
 * VIP类型
 */
public enum VipTypeEnum {
    /**
     * NONE has an empty name and code 0, and it doubles as the fallback for unrecognised codes.
     */
    NONE("",0),
    MONTH("月VIP", 1000010),
    SEASON("季VIP", 1000020),
    HALF_YEAR("半年VIP", 1000030),
    YEAR("年VIP", 1000040);

    private final String name;
    private final int value;

    VipTypeEnum(String _name, int _value) {
        name = _name;
        value = _value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean compare(int value) {
        return this.value == value;
    }
    /**
     * Scans the constants in declaration order. For example, getEnum(1000030) returns HALF_YEAR,
     * while getEnum(0) or getEnum(5) returns NONE.
     */
    public static VipTypeEnum getEnum(int vip_type) {
        for (int i=0;i<VipTypeEnum.values().length;i++) {
            if (VipTypeEnum.values()[i].compare(vip_type))
                return values()[i];
        }
        return NONE;
    }

}
