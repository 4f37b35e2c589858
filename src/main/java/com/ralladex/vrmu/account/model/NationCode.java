/*
 * Mutable pair of an area name and its numeric nation code, with toString giving only the name.
 */
package com.ralladex.vrmu.account.model;

public class NationCode {

    private String areaName;
    /**
     * Boxed Integer, so it may hold null, and unboxing a null value would throw.
     */
    private Integer nationCode;

    public NationCode(String areaName, Integer nationCode) {
        this.areaName = areaName;
        this.nationCode = nationCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getNationCode() {
        return nationCode;
    }

    public void setNationCode(Integer nationCode) {
        this.nationCode = nationCode;
    }

    /**
     * Any string rendering of this object shows the area name and not the code; a null name makes
     * this return null.
     */
    @Override
    public String toString() {
        return areaName;
    }
}
