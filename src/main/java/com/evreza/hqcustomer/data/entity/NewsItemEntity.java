/*
 * Holds one news entry with its text, image, time and paging fields, plus int constants for the
 * entry types and states. Every member is a plain getter or setter except getImageUrl. That method
 * ignores the stored imageUrl and builds a URL from showImg and the server base URL on each call.
 * The int codes and their text forms, such as newsState and newsStateStr, are stored separately,
 * so setting one never updates the other.
 */
package com.evreza.hqcustomer.data.entity;

import android.text.TextUtils;

import com.evreza.baselib.net.ServerConfig;

/**
 * Description : 资讯条目实体
 */
public class NewsItemEntity {

    //资讯类型：1 资讯 2 沟通栏
    public static final int NEWS_TYPE_NEWS = 1;
    /**
     * Nothing in this class checks that newsType holds one of these two values; any int is stored.
     */
    public static final int NEWS_TYPE_COMMUNICATE = 2;

    //资讯状态：0 草稿 1 待发布 2 已发布 3 已结束
    public static final int NEWS_STATE_DRAFT = 0;
    /**
     * The four state codes run from 0 to 3 in the order listed. newsState stores any int without
     * checking it against this range.
     */
    public static final int NEWS_STATE_WAIT_RELEASE = 1;
    public static final int NEWS_STATE_RELEASE = 2;
    public static final int NEWS_STATE_CLOSE = 3;

    private String closeTime;
    private String createTime;
    private String createUserId;
    private String createUserName;
    private String htmlContent;
    private String htmlPath;
    private String id;
    /**
     * Written only through setImageUrl, and no getter here reads it, since getImageUrl derives its
     * value from showImg.
     */
    private String imageUrl;
    private String newsAbstract;
    private String newsFolderPath;
    /**
     * Stored as any int; the text form lives in newsStateStr and is not derived from this value.
     */
    private int newsState;
    private String newsStateStr;
    /**
     * Same pattern as newsState: any int is stored, and newsTypeStr is kept apart and never
     * derived from it.
     */
    private int newsType;
    private String newsTypeStr;
    private String orderSqlStr;
    /**
     * Paging ints default to 0 and are independent; nothing here computes pageOffset from pageNum
     * and pageSize.
     */
    private int pageLimit;
    private int pageNum;
    private int pageOffset;
    private int pageSize;
    private String qrCode;
    /**
     * Each release time exists as a raw String and a Str variant. The two are set independently,
     * and nothing here converts one into the other.
     */
    private String releaseBeginTime;
    private String releaseBeginTimeStr;
    private String releaseEndTime;
    private String releaseEndTimeStr;
    private String releaseTime;
    private String releaseTimeStr;
    private int rows;
    /**
     * Input to getImageUrl. getShowImg still returns the raw value, with any backslashes left in
     * place.
     */
    private String showImg;
    private String title;
    private String uploadTime;
    private String uploadUserId;

    public String getCloseTime() {
        return closeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getHtmlPath() {
        return htmlPath;
    }

    public String getId() {
        return id;
    }

    /**
     * The result is rebuilt on every call, so it reflects the current showImg and base URL. The
     * value stored by setImageUrl has no effect on it.
     */
    public String getImageUrl() {
        // TextUtils.isEmpty covers both null and empty. Backslashes become forward slashes, and no
        // separator is added after "sysimage", so showImg has to start with one. For example,
        // "\news\a.png" gives base + "sysimage/news/a.png" (the base ends with "/"), but
        // "news\a.png" gives base + "sysimagenews/a.png".
        if (!TextUtils.isEmpty(getShowImg()))
            return ServerConfig.getBaseUrl() + "sysimage" + getShowImg().replaceAll("\\\\", "/");
        // Returns an empty string rather than null when showImg is null or empty, so either branch
        // gives a non-null String.
        return "";
    }

    public String getNewsAbstract() {
        return newsAbstract;
    }

    public String getNewsFolderPath() {
        return newsFolderPath;
    }

    public int getNewsState() {
        return newsState;
    }

    public String getNewsStateStr() {
        return newsStateStr;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getNewsTypeStr() {
        return newsTypeStr;
    }

    public String getOrderSqlStr() {
        return orderSqlStr;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getReleaseBeginTime() {
        return releaseBeginTime;
    }

    public String getReleaseBeginTimeStr() {
        return releaseBeginTimeStr;
    }

    public String getReleaseEndTime() {
        return releaseEndTime;
    }

    public String getReleaseEndTimeStr() {
        return releaseEndTimeStr;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Returns the raw stored path, not the URL form built by getImageUrl.
     */
    public String getShowImg() {
        return showImg;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setHtmlPath(String htmlPath) {
        this.htmlPath = htmlPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores into imageUrl, but getImageUrl does not read that field, so the value set here is not
     * what that method returns.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewsAbstract(String newsAbstract) {
        this.newsAbstract = newsAbstract;
    }

    public void setNewsFolderPath(String newsFolderPath) {
        this.newsFolderPath = newsFolderPath;
    }

    /**
     * Accepts any int, including values outside 0 to 3.
     */
    public void setNewsState(int newsState) {
        this.newsState = newsState;
    }

    public void setNewsStateStr(String newsStateStr) {
        this.newsStateStr = newsStateStr;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setNewsTypeStr(String newsTypeStr) {
        this.newsTypeStr = newsTypeStr;
    }

    public void setOrderSqlStr(String orderSqlStr) {
        this.orderSqlStr = orderSqlStr;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setReleaseBeginTime(String releaseBeginTime) {
        this.releaseBeginTime = releaseBeginTime;
    }

    public void setReleaseBeginTimeStr(String releaseBeginTimeStr) {
        this.releaseBeginTimeStr = releaseBeginTimeStr;
    }

    public void setReleaseEndTime(String releaseEndTime) {
        this.releaseEndTime = releaseEndTime;
    }

    public void setReleaseEndTimeStr(String releaseEndTimeStr) {
        this.releaseEndTimeStr = releaseEndTimeStr;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUploadUserId(String uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

}
