package com.sylelin.lsb.adapter.entity;

/**
 * A mall subject (category tile).
 */
public class SubjectInfo {

    /**
     * 专题id
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 图片
     */
    private String pic;

    /**
     * Read-only. Every field is null until filled when read.
     */
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
