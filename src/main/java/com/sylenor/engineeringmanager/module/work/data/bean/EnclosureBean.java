/*
 * Describes one uploaded file record with its id, display name, address, size in bytes and
 * creation time; it is a plain holder with no behaviour.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

/**
 * 附件（上传文件记录）
 */
public class EnclosureBean {

    private Long id; // 文件id
    private String name; // 文件名
    private String url; // 文件地址
    /**
     * Boxed, so a missing size stays null rather than reading as 0 bytes.
     */
    private Long size; // 字节数
    private Long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
