/*
 * Request body for posting a comment: the two-argument constructor fixes the target resource id
 * and type, and content is filled in through its setter.
 */
package com.ralladex.vrmu.common.model;

/**
 * Request body of a new comment on a resource (resourceType: ResourceTypeEnum's value).
 */
public class CommentPublish {

    private Long id;
    private Long resourceId;
    /**
     * Primitive int, so it defaults to 0 when the no-argument constructor is used.
     */
    private int resourceType;
    private String content;

    public CommentPublish() {
    }

    /**
     * Only the target is set here; id and content stay null until their setters run.
     */
    public CommentPublish(Long resourceId, int resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
