/*
 * Serializable user bean with plain getters and setters and no logic. The two ids are Long, so
 * they are null when never set, while the int codes default to 0 and the strings to null; these
 * defaults decide how an unfilled user reads.
 */
package com.sylenor.engineeringmanager.base.bean;

/**
 * 用户。JSON 属性名与下面的 bean 属性名相同(如 userId、tenantId、headUrl、isFriend)。
 */
public class Person extends DataModel {

    /**
     * Each Serializable class has its own version id; the one declared in DataModel does not cover
     * this class.
     */
    private static final long serialVersionUID = 1L;

    /** 用户 id */
    private Long userId;
    /** 租户(公司) id */
    private Long tenantId;
    /** 租户名称 */
    private String tenantName;
    /** 会员类型：1 试用，2 企业，3 个人，5 测试，其它为普通会员 */
    private int tenantType;
    /** 接口令牌，请求签名用 */
    private String token;
    /** 云信账号 */
    private String accId;
    /** 云信令牌 */
    private String imToken;
    /** 登录账号 */
    private String userName;
    /** 姓名 */
    private String name;
    /** 昵称 */
    private String nickname;
    /** 手机号 */
    private String mobile;
    /** 邮箱 */
    private String email;
    /** 公司名称 */
    private String companyName;
    /** 头像地址 */
    private String headUrl;
    /** 是否好友：0 否，1 是 */
    private int isFriend;
    /** 认证状态：1 审核中，2 已认证 */
    private int authentication;
    /** 会员升级状态：1 已申请 */
    private int upgradeStatus;
    /** 账号选择框里是否选中(仅本地) */
    private boolean select;

    /**
     * Null, not 0, when no user id has been set.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Null when no tenant was set, the same as userId.
     */
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * 0 when never set, which by the field's code list counts as an ordinary member.
     */
    public int getTenantType() {
        return tenantType;
    }

    public void setTenantType(int tenantType) {
        this.tenantType = tenantType;
    }

    /**
     * Null until set.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * 0 when never set, which reads as not a friend.
     */
    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * 0 when never set, which is neither of the two listed states.
     */
    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    /**
     * 0 when never set, meaning no upgrade has been applied for.
     */
    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * Local selection flag; it starts false for every new or deserialized-without-it object.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
