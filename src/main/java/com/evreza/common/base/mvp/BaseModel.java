package com.evreza.common.base.mvp;

/**
 * Model基类
 */

public interface BaseModel {

}
