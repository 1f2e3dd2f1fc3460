/*
 * Holds the two parts of a login result: a list of privilege nodes and one user record. Each
 * privilege node carries the same eleven scalar fields and a list of children. The children's type
 * again holds a list of its own type, so the nodes form a tree of any depth, and a node with no
 * children has a null or empty list. All state sits in private fields reached through plain
 * getters and setters, with no validation, defaults or copying, so an unset field reads as null, 0
 * or false. No call order is needed beyond setting a field before reading it.
 */
package com.evreza.hqcustomer.data.entity;

import java.util.List;

/**
 * Description : 登录响应体
 */
public class LoginResponse {


    /**
     * Null until setPrivilegeNodeList is called. It holds only the top level of the tree; deeper
     * levels are reached through each node's children.
     */
    private List<PrivilegeNodeListBean> privilegeNodeList;
    /**
     * Null until setUser is called; a single user, not a list.
     */
    private UserBean user;

    /**
     * Returns the stored list itself, so a caller that adds, removes or sorts entries changes this
     * response too; may be null.
     */
    public List<PrivilegeNodeListBean> getPrivilegeNodeList() {
        return privilegeNodeList;
    }

    /**
     * Returns null when no user has been set, so a caller has to check before reading its fields.
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Keeps the given reference without copying, so later changes to the caller's list show
     * through getPrivilegeNodeList; null is accepted.
     */
    public void setPrivilegeNodeList(List<PrivilegeNodeListBean> privilegeNodeList) {
        this.privilegeNodeList = privilegeNodeList;
    }

    /**
     * Replaces any earlier user; passing null clears it.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Top-level privilege node. Its fields match ChildrenBean one for one, but the two types are
     * not related by inheritance. Code that walks the tree therefore handles the top level and the
     * lower levels as separate types.
     */
    public static class PrivilegeNodeListBean {

        /**
         * Defaults to false when never set, as does chkDisabled.
         */
        private boolean check;
        private boolean chkDisabled;
        private String menuModel;
        private String name;
        /**
         * A String, not a reference to another node; nothing here links it to the enclosing list
         * or checks that it names an existing node.
         */
        private String parent;
        /**
         * privis and privisId are separate Strings; setting one leaves the other unchanged.
         */
        private String privis;
        private String privisId;
        /**
         * Plain int defaulting to 0. The list is not ordered by it here, so a caller that needs
         * that order must sort the list itself.
         */
        private int sort;
        private int state;
        private int type;
        private String vuePath;
        /**
         * Null until set; its entries are ChildrenBean, which nest further through their own
         * children.
         */
        private List<ChildrenBean> children;

        public boolean isCheck() {
            return check;
        }

        public boolean isChkDisabled() {
            return chkDisabled;
        }

        public String getMenuModel() {
            return menuModel;
        }

        public String getName() {
            return name;
        }

        public String getParent() {
            return parent;
        }

        public String getPrivis() {
            return privis;
        }

        public String getPrivisId() {
            return privisId;
        }

        public int getSort() {
            return sort;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getVuePath() {
            return vuePath;
        }

        /**
         * Returns the stored list itself, possibly null, so a traversal must guard against null
         * before iterating.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setChkDisabled(boolean chkDisabled) {
            this.chkDisabled = chkDisabled;
        }

        public void setMenuModel(String menuModel) {
            this.menuModel = menuModel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public void setPrivis(String privis) {
            this.privis = privis;
        }

        public void setPrivisId(String privisId) {
            this.privisId = privisId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVuePath(String vuePath) {
            this.vuePath = vuePath;
        }

        /**
         * Stores the reference as given; replacing it drops the whole subtree below this node.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Node below the top level. Its children field is again a list of ChildrenBean, which
         * makes the type recursive. A depth-first walk can recurse on getChildren until it meets a
         * null or empty list.
         */
        public static class ChildrenBean {

            private boolean check;
            private boolean chkDisabled;
            private String menuModel;
            private String name;
            private String parent;
            private String privis;
            private String privisId;
            private int sort;
            private int state;
            private int type;
            private String vuePath;
            /**
             * Same recursion point as the top-level children field; null until set.
             */
            private List<ChildrenBean> children;

            public boolean isCheck() {
                return check;
            }

            public boolean isChkDisabled() {
                return chkDisabled;
            }

            public String getMenuModel() {
                return menuModel;
            }

            public String getName() {
                return name;
            }

            public String getParent() {
                return parent;
            }

            public String getPrivis() {
                return privis;
            }

            public String getPrivisId() {
                return privisId;
            }

            public int getSort() {
                return sort;
            }

            public int getState() {
                return state;
            }

            public int getType() {
                return type;
            }

            public String getVuePath() {
                return vuePath;
            }

            /**
             * Returns the live list or null; a recursive walk stops when this is null or empty.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public void setChkDisabled(boolean chkDisabled) {
                this.chkDisabled = chkDisabled;
            }

            public void setMenuModel(String menuModel) {
                this.menuModel = menuModel;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public void setPrivis(String privis) {
                this.privis = privis;
            }

            public void setPrivisId(String privisId) {
                this.privisId = privisId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVuePath(String vuePath) {
                this.vuePath = vuePath;
            }

            /**
             * Stores the reference without copying, so a list shared between two nodes would be
             * changed through both.
             */
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }
    }


    /**
     * Flat user record of Strings, ints, longs and two untyped lists, with no nested beans and no
     * derived values. Each getter returns exactly what the matching setter last stored.
     */
    public static class UserBean {

        private String address;
        /**
         * cityId is a long while provinceId is a String, so the two are read and compared with
         * different types.
         */
        private long cityId;
        private String cityName;
        private String createTime;
        private String createUser;
        private String createUserName;
        private String email;
        private String expiryTime;
        private String headOrgId;
        /**
         * A numeric long kept apart from the String userId; setting one leaves the other
         * unchanged.
         */
        private long id;
        private String lastLoginTime;
        /**
         * Holds both coordinates in one String; this class does not split or parse it.
         */
        private String lnglat;
        private String lockAuthorizedPwd;
        private String loginName;
        private String orderSqlStr;
        private String orgName;
        /**
         * pageLimit, pageNum, pageOffset, pageSize and rows are plain ints defaulting to 0, and
         * none is computed from another here. For example, setting pageNum does not change
         * pageOffset.
         */
        private int pageLimit;
        private int pageNum;
        private int pageOffset;
        private int pageSize;
        private String provinceId;
        private String provinceName;
        private String pwd;
        private int pwdState;
        private String remark;
        private String roleId;
        private String roleName;
        private int rows;
        private int state;
        private String telephone;
        private String tenantId;
        private String updateTime;
        private String updateUser;
        private String updateUserName;
        private String userId;
        private String userImg;
        private String userName;
        private int userType;
        /**
         * The element type is unknown (List<?>), so entries can only be read as Object and must be
         * cast. Adding through the returned list is limited to null.
         */
        private List<?> userCar;
        /**
         * Same untyped list form as userCar, with the same limits on reading and adding.
         */
        private List<?> userOrg;

        public String getAddress() {
            return address;
        }

        public long getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getEmail() {
            return email;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public String getHeadOrgId() {
            return headOrgId;
        }

        public long getId() {
            return id;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLnglat() {
            return lnglat;
        }

        public String getLockAuthorizedPwd() {
            return lockAuthorizedPwd;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getOrderSqlStr() {
            return orderSqlStr;
        }

        public String getOrgName() {
            return orgName;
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

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPwd() {
            return pwd;
        }

        public int getPwdState() {
            return pwdState;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getRows() {
            return rows;
        }

        public int getState() {
            return state;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        /**
         * Returns the stored list itself or null.
         */
        public List<?> getUserCar() {
            return userCar;
        }

        public List<?> getUserOrg() {
            return userOrg;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setHeadOrgId(String headOrgId) {
            this.headOrgId = headOrgId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLnglat(String lnglat) {
            this.lnglat = lnglat;
        }

        public void setLockAuthorizedPwd(String lockAuthorizedPwd) {
            this.lockAuthorizedPwd = lockAuthorizedPwd;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setOrderSqlStr(String orderSqlStr) {
            this.orderSqlStr = orderSqlStr;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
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

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setPwdState(int pwdState) {
            this.pwdState = pwdState;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Accepts a list of any element type and stores the reference as given.
         */
        public void setUserCar(List<?> userCar) {
            this.userCar = userCar;
        }

        public void setUserOrg(List<?> userOrg) {
            this.userOrg = userOrg;
        }
    }
}
