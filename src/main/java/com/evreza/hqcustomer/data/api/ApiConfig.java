/*
 * Gathers, as string constants, the relative request paths the app calls and a few identifier
 * values used with grid-column settings. Every path is relative to the server address. The paths
 * carry no leading slash, so they are joined to a base that supplies one.
 */
package com.evreza.hqcustomer.data.api;

/**
 * @desc 所有接口
 */
public interface ApiConfig {

    /**
     * 登录
     */
    String LOGIN = "login";
    /**
     * 修改密码
     */
    String REVISE_PWD = "userCenter/editUserPwd";
    /**
     * 获取各组织对应车辆数量
     */
    String TODAY_CARLINE = "cars/getCarOnlineNum";
    /**
     * 首页各楼层白天车辆数量及在线数量
     */
    String CAR_RECENTLY = "converge/getRecentlyData";
    /**
     * 模糊查询车辆
     */
    String CAR_SEARCH = "tree/fuzzy";
    /**
     * 获取地区及该地区下车辆信息
     */
    String CAR_LIST_WITH_USER = "monitor/getMonitorAppData";
    /**
     * 动态获取网站icon
     */
    String HOME_BANNER = "news/iconList";
    /**
     * 获取今日总报警车辆数
     */
    String TODAY_ALARM_CAR_NUM = "alarm/getAlarmCarNumApp";
    /**
     * 根据类型获取对应排列组导
     */
    String HOME_ALARM_TYPE = "code/getCodeListByType";
    /**
     * 首页报警车辆列表
     */
    String MESSAGE_CENTER_ALARM_LIST = "oneCarBigScreen/queryAppMessageCenter";
    /**
     * 获取今日新增异常信息列表
     */
    String TODAY_NEW_UNNORMAL_NUM = "abnormityStats/getStatsNum";
    /**
     * 获取异常预警信息列表
     */
    String TODAY_NOMAL_NUM = "abnormityStats/getStatsNumByWarnType";
    /**
     * 首页车辆异常预警列表
     */
    String TODAY_NORMAL_TYPE = "abnormityStats/typeMenu";
    /**
     * 获取各组织分时加油统计
     */
    String TODAY_INTERVAL = "oil/statsByTime";
    /**
     * 查询分时加油下拉统计记录
     */
    String INTERVAL_CAR_DETAILS = "oil/listByTime";
    /**
     * 不良驾驶行为统计
     */
    String TODAY_NEW_DRIVE_NUM = "drivingBehavior/getDrivingBehaviorStat";
    /**
     * 获取不良驾驶行为月度汇总
     */
    String TODAY_DRIVING_NUM = "drivingBehavior/getDrivingBehaviorNum";
    /**
     * 获取各类型不良驾驶行为统计
     */
    String TODAY_DRIVING_TYPE = "drivingBehavior/scoreSet";

    /**
     * 不良驾驶行为车辆列表
     */
    String BAD_DRIVE_BEHAVIOR_LIST = "drivingBehavior/getDrivingBehaviorDetail";

    /**
     * 疲劳、分心、抽烟、打电话等报警车辆列表
     */
    String DRIVE_ALARM_LIST = "clientVersionApp/queryDriveAlarmList";
    /**
     * 超速报警车辆列表
     */
    String DANGER_DRIVE_DETAILS_LIST = "clientVersionApp/queryDriveAlarmDangerousDetail";

    /**
     * 发动机、后处理、故障等报警车辆列表
     */
    String CAR_CONDITION_ALARM_LIST = "clientVersionApp/queryCarConditionAlarmList";

    /**
     * 加油不良车辆列表信息
     */
    String HIGH_OIL_ALARM_LIST = "clientVersionApp/queryHighOilConsumptionList";

    /**
     * 异常加油补录信息列表
     */
    String OIL_ABNORMAL_LIST = "clientVersionApp/queryOilUnloadAbnormalList";

    /**
     * 故障信息列表
     */
    String CAR_BREAK_DOWN_ALARM_DETAILS_LIST = "clientVersionApp/queryCarFaultDetail";

    /**
     * 超速报警次日统计
     */
    String DANGER_DRIVE_ALARM_NUM_IN_DAY = "clientVersionApp/queryDriveAlarmDangerousDetailNums";
    /**
     * 车辆异常次日统计
     */
    String CAR_CONDITION_ABNORMAL_ALARM_NUM_IN_DAY = "clientVersionApp/queryCarConditionAlarmDetailNums";

    /**
     * 车辆报警时间段详情
     */
    String CAR_CONDITION_ABNORMAL_ALARM_DETAILS_LIST = "clientVersionApp/queryCarConditionAlarmDetail";
    /**
     * 车辆故障次日统计
     */
    String CAR_BREAK_DOWN_ALARM_NUM_IN_DAY = "clientVersionApp/queryCarFaultDetailNums";
    /**
     * 刷新cookie
     */
    String REFRESH_COOKIE = "alarm/notification";

    /**
     * 新闻列表
     */
    String NEWS_LIST = "news/getNewsList";

    /**
     * GridColumn 表中字段值定义
     */
    String GRID_COLUMN = "gridColumn";


    /**
     * Unlike most constants here, this and the next value contain no slash. They are identifier
     * values rather than request paths.
     */
    String COLUMN_ID_WITH_CAR_INFO_SETTING = "showCarInfoSetting_client";

    /**
     * The grid name that UserDefaultPerspectiveCache.setUserPerspective requires on an
     * InsertGridColumnRequest. A request with any other grid name is rejected with
     * IllegalArgumentException.
     */
    String USER_DEFAULT_PERSPECTIVE = "userDefaultPerspectiveClient";

    /**
     * This is the same path as GRID_COLUMN but ends in a slash, so a segment can be appended
     * directly. For example, REPORT_COLUMN + "abc" gives "gridColumn/abc".
     */
    String REPORT_COLUMN = "gridColumn/";

    /**
     * The agreement pages, relative to the server address (ServerConfig) like the paths above.
     */
    String USER_AGREEMENT = "static-resource/userAgreement.html";
    /**
     * A static HTML page, resolved against the server address in the same way as USER_AGREEMENT.
     */
    String PRIVACY_AGREEMENT = "static-resource/privacyPolicy.html";




}
