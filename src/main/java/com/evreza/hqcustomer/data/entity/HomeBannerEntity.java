package com.evreza.hqcustomer.data.entity;

import com.evreza.baselib.data.BaseBannerEntity;
import com.evreza.baselib.net.ServerConfig;

/**
 * 首页banner实体
 */
public class HomeBannerEntity extends BaseBannerEntity {

    public String lastModifyTime;
    public String name;
    public String path;
    public int sort;
    public int type;
    public String uuid;

    @Override
    public String getBannerImagePath() {
        // Joins the base URL (which ends with "/") with "sysimage/", then path, then name. For
        // example, path "banner" and name "a.jpg" give base + "sysimage/banner/a.jpg". A null path
        // or name is joined as the text "null".
        return ServerConfig.getBaseUrl() + "sysimage/" + path + "/" + name;
    }

    @Override
    public int getBannerImageType() {
        // Always 1 for every home banner, whatever the type field holds.
        return BANNER_TYPE_IMAGE_NET;
    }
}
