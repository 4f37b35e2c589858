/*
 * Wraps a page of messages together with its Pagination. Neither class assigns a field, so an
 * unset more stays 0.
 */
package com.ralladex.vrmu.account.model;

import java.util.List;

/**
 * 一页用户消息与分页信息；pagination.more 大于 0 表示还有下一页
 */
public class AccountMessageList {

    private List<AccountMessage> data;
    private Pagination pagination;

    public List<AccountMessage> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class Pagination {
        private int more;

        public int getMore() {
            return more;
        }
    }
}
