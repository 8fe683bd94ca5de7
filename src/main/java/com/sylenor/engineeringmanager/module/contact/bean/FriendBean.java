/*
 * Holds a serializable friend request record, also used for users found by search or
 * recommendation. The ids are boxed Longs and stay null when not set. The status is a primitive
 * int, so an instance with no status set reads as 0, unprocessed. The class only stores values
 * through plain getters and setters.
 */
package com.sylenor.engineeringmanager.module.contact.bean;

import java.io.Serializable;

/**
 * 好友申请记录，也用于查找/推荐到的用户。
 * userId 是对方的用户id；fromUserId 是申请发起人，toUserId 是申请接收人。
 */
public class FriendBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form's version stable across recompiles.
     * Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ids are Long objects, so comparing two of them needs equals; == compares references and
     * can fail for equal values.
     */
    private Long id;//申请记录id
    /**
     * The other party's id, whichever side sent the request; fromUserId and toUserId carry the
     * direction.
     */
    private Long userId;//对方用户id
    private Long fromUserId;//发起人
    private Long toUserId;//接收人
    /**
     * 0 pending, 1 agreed, 2 refused. A new instance starts at 0, so it reads as pending until
     * set.
     */
    private int isAgree;//状态：0没处理，1同意，2拒绝
    private String nickname;
    private String mobile;
    private String companyName;
    private String email;
    private String reason;//验证信息
    private String headUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
