/*
 * Decodes one page of another user's follow list: the shared ResponseEntity fields, the
 * LiveFollowPageModel rows in data, and a Pagination for paging.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.liveSinger.model.LiveFollowPageModel;
import java.util.List;

/**
 * Reply of user/follow/taFollow.
 */
public class LiveSingerFollowPageEntities extends ResponseEntity {

    private List<LiveFollowPageModel> data;
    private Pagination pagination;

    public List<LiveFollowPageModel> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
