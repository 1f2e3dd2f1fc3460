/*
 * Holds one banner's image source as a plain mutable bean: bannerImageType says whether
 * bannerImagePath or bannerImageRes should be read, and it starts as BANNER_TYPE_IMAGE_NET. The
 * three setters are independent, so whoever fills the bean keeps the type and the matching field
 * in step.
 */
package com.evreza.baselib.data;

public class BaseBannerEntity {
    /**
     * These are the two declared type values; setBannerImageType stores any int without checking
     * it against them.
     */
    public static final int BANNER_TYPE_IMAGE_NET = 1;
    public static final int BANNER_TYPE_IMAGE_RESOURCE = 2;

    //banner 图的类型
    private int bannerImageType = BANNER_TYPE_IMAGE_NET;

    public String getBannerImagePath() {
        return bannerImagePath;
    }

    //图片地址
    private String bannerImagePath;

    public int getBannerImageRes() {
        return bannerImageRes;
    }

    //图片资源
    private int bannerImageRes;

    public int getBannerImageType() {
        return bannerImageType;
    }

    public void setBannerImagePath(String bannerImagePath) {
        this.bannerImagePath = bannerImagePath;
    }

    public void setBannerImageRes(int bannerImageRes) {
        this.bannerImageRes = bannerImageRes;
    }

    public void setBannerImageType(int bannerImageType) {
        this.bannerImageType = bannerImageType;
    }
}
