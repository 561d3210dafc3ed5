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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getConcat() {
        return concat;
    }

    public void setConcat(String concat) {
        this.concat = concat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
