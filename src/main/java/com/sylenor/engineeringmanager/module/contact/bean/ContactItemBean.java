/*
 * Holds one row of the contact list. A row is either a fixed entry, with id holding the entry's
 * name and top set to true, or a contact with person set. The bean only stores values through
 * getters and setters. enable defaults to true; the other fields start at false, 0 or null.
 */
package com.sylenor.engineeringmanager.module.contact.bean;

import com.sylenor.engineeringmanager.base.bean.Person;

/**
 * ContactAdapter 的一行：固定入口（id 为入口名称，top 为 true）或一个联系人（person 不为空）。
 */
public class ContactItemBean {

    private String id;
    private String remark;//备注
    private String nickname;//昵称
    private String avatarurl;
    private boolean selected;
    /**
     * Starts as true, so every row counts as enabled unless a caller turns it off.
     */
    private boolean enable = true;
    /**
     * Marks a fixed top entry; it stays false unless setTop(true) is called, even when the id-only
     * constructor is used.
     */
    private boolean top;//置顶的固定入口
    /**
     * Reminder badge count; 0 by default.
     */
    private int newNum;//消息提醒数量
    /**
     * Letter under which the row is grouped, A to Z or #.
     */
    private String indexTag;//索引字母 A-Z 或 #
    /**
     * Null for fixed entries; set only for real contacts.
     */
    private Person person;

    public ContactItemBean() {
    }

    /**
     * Sets only id, which fits a fixed entry named by id. Callers still need to set top
     * themselves.
     */
    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}
