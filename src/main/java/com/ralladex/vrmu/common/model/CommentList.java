/*
 * Holds one page of comments with its pagination, and flattens it for a multi-type list: a title
 * item comes first, followed by either the comments or a single placeholder item.
 */
package com.ralladex.vrmu.common.model;

import java.util.ArrayList;
import java.util.List;

public class CommentList {
    private List<Comment> data =new ArrayList<>();

    private CommentNoData commentNoData;

    private Pagination pagination=new Pagination();

    public CommentNoData getCommentNoData() {
        return commentNoData;
    }

    public void setCommentNoData(CommentNoData commentNoData) {
        this.commentNoData = commentNoData;
    }

    public List<Comment> getData() {
        // When the list is null, a new empty list is returned but not stored, so any items added
        // to it are lost.
        return data!=null?data:new ArrayList<Comment>();
    }

    public void setData(List<Comment> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination!=null?pagination:new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public List<Object> getMultiLayoutData() {
        List<Object> objects = new ArrayList<>();
        objects.add(new CommentTitle("最新评论"));
        // A null list and an empty list both take the placeholder branch, and that branch also
        // overwrites commentNoData.
        if (data != null && !data.isEmpty()) {
            objects.addAll(data);
        } else {
            commentNoData = new CommentNoData("暂无更多，你来发表一下吧");
            objects.add(commentNoData);
        }
        return objects;
    }
}
