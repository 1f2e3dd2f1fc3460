/*
 * Keeps the user's default perspective in a lazily created singleton and derives from it which
 * vehicle identifier to display. The perspective is a grid-column request holding comma-separated
 * names, fields and flags. Its position is the index of the first "1" flag. That position selects
 * the perspective name and field, and the getCurrentValue overloads use it to pick one identifier
 * from each response bean type. Until setUserPerspective stores a request, the position is 0, the
 * name and field come from string resources, and the list is null. The hint lookups match the
 * current field against a resource array to choose search-box text.
 */
package com.evreza.hqcustomer.data.cache;

import android.text.TextUtils;

import com.evreza.baselib.util.ResUtils;
import com.evreza.common.bean.CarMarkers;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.api.ApiConfig;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;
import com.evreza.hqcustomer.data.entity.RegionResultResponse;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.request.InsertGridColumnRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserDefaultPerspectiveCache {

    private static UserDefaultPerspectiveCache mInstance;

    private UserDefaultPerspectiveCache() {
    }

    public static UserDefaultPerspectiveCache getInstance() {
        if (mInstance == null) {
            mInstance = new UserDefaultPerspectiveCache();
        }
        return mInstance;
    }

    /**
     * Set only through setUserPerspective, so a non-null value always has the grid name
     * USER_DEFAULT_PERSPECTIVE.
     */
    private InsertGridColumnRequest mRequest;

    public InsertGridColumnRequest getUserPerspective() {
        return mRequest;
    }

    /**
     * Falls back to the alarm_type string resource when no request with names is stored.
     */
    public String getDefaultPerspectiveName() {
        return getDefaultPerspectiveName(ResUtils.getString(R.string.alarm_type));
    }

    public String getDefaultPerspectiveField() {
        return getDefaultPerspectiveField(ResUtils.getString(R.string.flag_alarm_type));
    }

    /**
     * In this overload and the marker overload, positions 0 and 2, and any other position, show
     * the vehicle code. Position 1 shows the VIN and position 3 the self number. The list-bean
     * overloads below map the positions differently.
     */
    public String getCurrentValue(RegionResultResponse.AreaCarVoListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
            case 2:
            default:
                return bean.getVehicleCode();
            case 1:
                return bean.getCarVin();
            case 3:
                return bean.getSelfNo();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Same mapping as the region overload, except that position 4 returns the marker's content
     * instead of a plate number.
     */
    public String getCurrentValue(CarMarkers.MarkerListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
            case 2:
            default:
                return bean.getVehicleCode();
            case 1:
                return bean.getCarVin();
            case 3:
                return bean.getSelfNo();
            case 4:
                return bean.getContent();
        }
    }

    /*******************
     * 车队报警类视角显示相关
     **********************/
    public String getCurrentValue(AlarmListResponse.ListBean bean) {
        // For the list-style beans, position 0 shows the self number, 1 the vehicle code, 3 the
        // VIN, and 2, 4 and any other position the plate number. For example, flags "0,0,0,1" give
        // position 3, so the VIN is shown.
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping.
     */
    public String getCurrentValue(AlarmStatsResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping.
     */
    public String getCurrentValue(BreakDownResponse.RowsBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping, reading the VIN through getCarVin.
     */
    public String getCurrentValue(VideoCarResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getCarVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping, reading the VIN through getCarVin.
     */
    public String getCurrentValue(ExceptionListResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getCarVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping, reading the VIN through getCarVin.
     */
    public String getCurrentValue(ExceptionNumResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getCarVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping.
     */
    public String getCurrentValue(DrivingDetailsResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getVin();
            case 4:
                return bean.getCarNo();
        }
    }

    /**
     * Mirrors the alarm list mapping.
     */
    public String getCurrentValue(DrivingListResponse.ListBean bean) {
        int type = getDefaultPerspectivePosition();
        switch (type) {
            case 0:
                return bean.getSelfNo();
            case 1:
                return bean.getVehicleCode();
            case 2:
            default:
                return bean.getCarNo();
            case 3:
                return bean.getVin();
            case 4:
                return bean.getCarNo();
        }
    }


    /**
     * The request must be non-null. With a wrong grid name the method throws and leaves the
     * previously stored perspective in place.
     */
    public void setUserPerspective(InsertGridColumnRequest request) {
        if (TextUtils.equals(request.getGridName(), ApiConfig.USER_DEFAULT_PERSPECTIVE)) {
            this.mRequest = request;
        } else {
            throw new IllegalArgumentException(request + "不是可用的用户视角类型");
        }
    }


    /**
     * 用户视角：名称列表
     *
     * @return List<String>
     */
    public List<String> getPerspectiveList() {
        // Returns a new mutable list on each call, so callers may modify it. It returns null, not
        // an empty list, when nothing is stored or the names are empty.
        if (null != mRequest) {
            String names = mRequest.getNames();
            if (!TextUtils.isEmpty(names)) {
                // String.split drops trailing empty entries. For example, "A,B," yields [A, B].
                String[] nameArr = names.split(",");
                return new ArrayList<>(Arrays.asList(nameArr));
            }
        }
        return null;
    }

    /**
     * 当前用户默认视角名称
     *
     * @param name 默认名称
     * @return String
     */
    public String getDefaultPerspectiveName(String name) {
        // Names, fields and flags are parallel lists. Names must have an entry at the flagged
        // position or the indexing throws. For example, names "A,B,C" with flags "0,1,0" return
        // "B".
        if (null != mRequest && !TextUtils.isEmpty(mRequest.getNames())) {
            String[] nameArr = mRequest.getNames().split(",");
            return nameArr[getDefaultPerspectivePosition()];
        }
        return name;
    }

    /**
     * 当前用户默认视角字段
     *
     * @param name 默认字段名
     * @return String
     */
    public String getDefaultPerspectiveField(String name) {
        // Uses the same flagged index as the name. For example, fields "x,y,z" with flags "0,0,1"
        // return "z".
        if (null != mRequest && !TextUtils.isEmpty(mRequest.getFields())) {
            String[] fieldArr = mRequest.getFields().split(",");
            return fieldArr[getDefaultPerspectivePosition()];
        }
        return name;
    }



    /**
     * 当前用户视角在列表中的位置
     *
     * @return 默认视角在列表中第几位
     */
    public int getDefaultPerspectivePosition() {
        // With no request stored the method returns 0, which all callers treat as the first
        // perspective.
        if (null != mRequest) {
            String[] values = mRequest.getFlags().split(",");
            for (int i = 0; i < values.length; i++) {
                // Only the first "1" counts. For example, "0,1,1" gives 1, and "0,0,0" falls
                // through to 0.
                if (TextUtils.equals(values[i], "1")) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 根据视角，获取输入框hint，用于车辆等搜索匹配
     *
     * @return hint文本，未匹配时为空串
     */
    public String getHintWithPerspective() {
        // The field falls back to the flag_alarm_type resource, so a hint can match even before a
        // perspective is set.
        String perspective = getDefaultPerspectiveField();
        String[] hints = ResUtils.getStringArray(R.array.alarm_car_hints_perspective);
        String[] perspectives = ResUtils.getStringArray(R.array.alarm_perspective_filed);
        // The hint and field resource arrays are parallel, and the loop runs over hints, so the
        // field array must be at least as long. When no field matches, the method returns an empty
        // string.
        for (int i = 0; i < hints.length; i++) {
            if (TextUtils.equals(perspective, perspectives[i])) {
                return hints[i];
            }
        }
        return "";
    }

    /**
     * 根据视角，获取输入框hint，用于车辆等搜索区分车架号或者车牌号匹配
     *
     * @return hint文本，未匹配时为空串
     */
    public String getHintWithPerspectiveOrPlate() {
        // Works the same as getHintWithPerspective, but reads its texts from the separate
        // hints-or-plates array. That array must also be parallel to the field array.
        String perspective = getDefaultPerspectiveField();
        String[] hints = ResUtils.getStringArray(R.array.alarm_car_hints_perspective_or_plates);
        String[] perspectives = ResUtils.getStringArray(R.array.alarm_perspective_filed);
        for (int i = 0; i < hints.length; i++) {
            if (TextUtils.equals(perspective, perspectives[i])) {
                return hints[i];
            }
        }
        return "";
    }


}
