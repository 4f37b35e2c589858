/*
 * Exposes one page of user messages and its paging data read-only; the class itself never assigns
 * either field. It reuses AccountMessageList's Pagination type, so the paging value can be handed
 * over without conversion.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.account.model.AccountMessage;
import com.ralladex.vrmu.account.model.AccountMessageList;
import com.ralladex.vrmu.common.entities.ResponseEntity;

import java.util.List;

/**
 * 用户消息列表（/group-app/user/message/get-list）：data 为消息，pagination 为分页；整体转换为 AccountMessageList
 */
public class AccountUserMessageEntity extends ResponseEntity {

    private List<AccountMessage> data;
    private AccountMessageList.Pagination pagination;

    public List<AccountMessage> getData() {
        return data;
    }

    public AccountMessageList.Pagination getPagination() {
        return pagination;
    }
}
