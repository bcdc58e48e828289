/*
 * Gson-mapped sub-topic with an id, its parent topic's id and a name. toString returns only the
 * name, so any view that renders items through toString shows that label, or null when the name is
 * absent.
 */
package com.cysalia.stage_old.dto;

import com.google.gson.annotations.SerializedName;

public class SubTopicList {

    /**
     * The SerializedName keys fix the JSON names, so renaming the m-prefixed Java fields leaves
     * the wire format unchanged.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("parentId")
    private Long mParentId;
    @SerializedName("subTopicName")
    private String mSubTopicName;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
    }

    public String getSubTopicName() {
        return mSubTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        mSubTopicName = subTopicName;
    }

    @Override
    public String toString() {
        return mSubTopicName;
    }
}
