/*
 * Response entity whose data holds the live categories, each a LiveClassify with an id and a name,
 * both strings; data stays null until set.
 */
package com.ralladex.vrmu.common.entities;

import java.util.List;

/**
 * Response of the live category list.
 */
public class ClassifyEntity extends ResponseEntity {

    private List<LiveClassify> data;

    public List<LiveClassify> getData() {
        return data;
    }

    public void setData(List<LiveClassify> data) {
        this.data = data;
    }

    public static class LiveClassify {

        /**
         * The id is kept as text, not as a number.
         */
        private String id;
        private String name;

        public LiveClassify() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
