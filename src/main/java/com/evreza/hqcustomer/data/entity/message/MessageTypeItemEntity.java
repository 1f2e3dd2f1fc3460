/*
 * Describes one message-type entry for a selectable list: its code id and name, icons for its
 * normal and selected looks, a count, text colours and a selected flag. Defaults are filled in at
 * construction, including a colour read through ResUtils, and each value can be replaced through
 * its setter.
 */
package com.evreza.hqcustomer.data.entity.message;

import com.evreza.baselib.util.ResUtils;
import com.evreza.hqcustomer.R;

public class MessageTypeItemEntity {
    private String codeId;
    private String codeName;
    private int imageNormalResource = R.mipmap.ic_type_normal;
    private int imageSelectResource = R.mipmap.ic_type_select;
    private int num = 0;
    /**
     * Resolved when the object is created, so ResUtils must already be able to read resources at
     * that point. The stored int does not follow later resource changes.
     */
    private int textColor  = ResUtils.getColor(R.color.messageTypeName);
    /**
     * Stays 0 until it is set. As an Android colour int, 0 is fully transparent.
     */
    private int selectTextColor = 0;
    private boolean select = false;


    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public int getImageNormalResource() {
        return imageNormalResource;
    }

    public int getImageSelectResource() {
        return imageSelectResource;
    }

    public int getNum() {
        return num;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setImageNormalResource(int imageNormalResource) {
        this.imageNormalResource = imageNormalResource;
    }

    public void setImageSelectResource(int imageSelectResource) {
        this.imageSelectResource = imageSelectResource;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        // Prints only codeId and codeName. The icons, count, colours and selected flag are left
        // out.
        return "HomeAlarmTypeItemBean{" +
                "codeId='" + codeId + '\'' +
                ", codeName='" + codeName + '\'' +
                '}';
    }
}
