/*
 * A map view from the AMap SDK that exposes a five-stop heat-map colour gradient as public static
 * arrays. The static block builds a Gradient from them when the class loads, without storing it.
 * getaMap returns the aMap field, which this class never assigns.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Gradient;

public class HotMap extends MapView {
    private AMap aMap = null;
    public static final int[] gradientColors = new int[]{
            Color.rgb(23, 35, 135), Color.rgb(50, 186, 186), Color.rgb(35, 205, 55),
            Color.rgb(172, 230, 57), Color.rgb(202, 23, 16)
    };
    /**
     * Each position pairs by index with a colour in gradientColors, so both arrays hold five
     * entries. The positions rise to 1.0 and pack every colour into the top 15 % of the range.
     */
    public static final float[] gradientPositions = new float[]{
            0.85f, 0.93f, 0.97f, 0.99f, 1.00f
    };

    // 类加载时构造一次热力图渐变
    static {
        new Gradient(gradientColors, gradientPositions);
    }

    public HotMap(Context context) {
        super(context);
    }

    public HotMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getaMap() {
        return aMap;
    }
}
