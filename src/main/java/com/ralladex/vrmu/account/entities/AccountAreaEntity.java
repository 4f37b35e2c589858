/*
 * Pairs a list of Area entries with a sort string, on top of ResponseEntity's fields. Both classes
 * have a no-argument constructor and setters, so instances can be built empty and filled field by
 * field. Area is Serializable, so it can travel in a Bundle or an Intent extra.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 区号列表（/group-app/configs/nationcode），同时用作区号列表的分组：sort 为分组字母，data 为该组的区号
 */
public class AccountAreaEntity extends ResponseEntity {

    /**
     * May be null until set; nothing here replaces a missing list with an empty one.
     */
    private List<Area> data;
    private String sort;

    public AccountAreaEntity() {
    }

    public List<Area> getData() {
        return data;
    }

    public void setData(List<Area> data) {
        this.data = data;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 一个区号：code 为数字（"86"），codeName 为显示用（"+86"）
     */
    public static class Area implements Serializable {
        private int id;
        /**
         * Kept as a String, so a code such as "86" is not parsed into a number here.
         */
        private String code;
        private String codeName;
        private String name;
        private String nameEn;
        private String letter;
        private String initials;

        public Area() {
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }
    }
}
