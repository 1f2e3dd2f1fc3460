/*
 * Holds fixed dashboard lookup data: six vehicle status labels, five area labels, and four chart
 * labels each paired with a color resource. Each interface field is filled once by its static
 * builder when the interface is first initialized, and every builder returns a new collection
 * built from literal values.
 */
package com.evreza.common.chart;

import com.evreza.common.R;
import com.evreza.common.bean.DragramTextColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DashboardConstants {

    /**
     * Interface fields are implicitly public static final, but the list behind this one is a
     * mutable ArrayList subclass, so callers can still change its contents.
     */
    List<String> statusNames = buildStatusNames();

    static List<String> buildStatusNames() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // Labels stay in insertion order, so their indices are fixed.
        return new ArrayList<String>() {
            {
                add("行驶在线");
                add("报警行驶在线");
                add("停车在线");
                add("报警停车在线");
                add("离线");
                add("未知");
            }
        };
    }

    String[] areaNames = buildAreaNames();

    static String[] buildAreaNames() {
        new HashMap<String, String[]>() {
            {
                put("341", new String[]{"203", "85", "199"});
                put("339", new String[]{"42", "46", "49", "79", "131"});
                put("345", new String[]{"50", "80"});
                put("346", new String[]{"313", "210", "320"});
                put("250", new String[]{"251"});

            }
        };

        // The five labels are returned in this fixed order, with a new array built each time the
        // method is called.
        return new String[]{"倒车区", "右侧盲区", "前向区", "左侧盲区", "驾驶室区"};
    }

    /**
     * Built once like the other fields, so every reader shares the same list instance.
     */
    List<DragramTextColor> dragramTextColors = buildDragramTextColors();

    static List<DragramTextColor> buildDragramTextColors() {

        List<String> extendedParametersKeys = new ArrayList<String>() {
            {
                add("carNo");
                add("vin");
                add("tboxId");
                add("selfNo");
                add("dataTimeTag");
                add("行驶总里程");
                add("当前位置");
                add("搅拌桶转速及转向");
            }
        };
        List<String> parametersKeys = new ArrayList<String>() {
            {
                add("carNo");
                add("vin");
                add("tboxId");
                add("selfNo");
                add("dataTimeTag");
                add("行驶总里程");
                add("当前位置");
                add("仪表车速");
                add("搅拌桶转速及转向");
                add("电瓶电压");
                add("怠速时长");
                add("燃油使用量");
                add("发送机转速");
            }
        };

        Map<String, String> fieldDictList = new HashMap<String, String>() {
            {
                put("carNo", "车牌号");
                put("vin", "vin码");
                put("tboxId", "终端号");
                put("selfNo", "自编号");
                put("dataTimeTag", "上报时间");
                put("行驶总里程", "行驶总里程");
                put("当前位置", "当前位置");
                put("仪表车速", "仪表车速");
                put("搅拌桶转速及转向", "搅拌筒转速及转向");
                put("电瓶电压", "电瓶电压");
                put("怠速时长", "怠速时长");
                put("燃油使用量", "燃油使用量");
                put("发送机转速", "发动机转速");

            }
        };

        // Each entry pairs a chart label with a color resource id; the list keeps the order speed,
        // rotation speed, remaining fuel percentage, instantaneous fuel consumption.
        return new ArrayList<DragramTextColor>() {
            {
                add(new DragramTextColor("车速", R.color.dragram_color_1));
                add(new DragramTextColor("转速", R.color.dragram_color_2));
                add(new DragramTextColor("剩余油量百分比", R.color.dragram_color_3));
                add(new DragramTextColor("瞬时油耗", R.color.dragram_color_4));
            }
        };
    }
}
