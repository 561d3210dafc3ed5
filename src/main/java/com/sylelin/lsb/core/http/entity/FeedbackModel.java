/*
 * Write-only request body for a feedback submission. The setters fill the type code, contact
 * number, text and type name, and the object is then sent as the feedback call's body with no
 * getters and no checks.
 */
package com.sylelin.lsb.core.http.entity;

/**
 * Request body of feedback.
 */
public class FeedbackModel {

    /**
     * 反馈类型
     */
    private Integer type;

    /**
     * 联系电话
     */
    private String concat;

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 反馈类型名称
     */
    private String name;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setConcat(String concat) {
        this.concat = concat;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
