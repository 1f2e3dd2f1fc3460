/*
 * Serves user account operations (login, session refresh, password change and the default column
 * "perspective") along with the locally stored last-login users, and hands each result to a
 * caller-supplied RxJava Observer through ThreadSchedulerTransformer. Remote calls go through one
 * lazily created UserApi. Several calls pass the server response through a mapper that, on code
 * 200, writes to LoginUserCache, UserDefaultPerspectiveCache or the user table before the observer
 * receives the same object unchanged. Local reads and writes run inside Observable.create sources,
 * and every database step is skipped when the database or its DAO is null.
 */
package com.evreza.hqcustomer.account

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ThreadSchedulerTransformer
import com.evreza.baselib.util.ResUtils
import com.evreza.hqcustomer.MyApplication
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.api.UserApi
import com.evreza.hqcustomer.data.cache.LoginUserCache
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.db.AppDatabase
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import com.evreza.hqcustomer.data.entity.LoginResponse
import com.evreza.hqcustomer.data.entity.ReportColumnEntity
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse
import com.evreza.hqcustomer.data.entity.request.InsertGridColumnRequest
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * 用户资料数据仓库
 */
object UserRepository {

    /**
     * Created on first use and then reused by every call.
     */
    private val apiLazy = lazy {
        RetrofitHelper.create(UserApi::class.java)
    }

    /**
     * Kotlin lazy also caches a null result, so a null database on first access stays null for the
     * life of the process.
     */
    private val databaseLazy = lazy {
        MyApplication.getAppDatabase()
    }

    private fun userApi(): UserApi {
        return apiLazy.value
    }

    private fun appDatabase(): AppDatabase? {
        return databaseLazy.value
    }

    /**
     * 从本地数据库加载最后登录用户
     */
    fun loadLastLoginUser(observer: Observer<UserEntityDB>) {
        // Emits the first stored last-login user, or signals onError when none exists.
        Observable.create(LastLoginSource)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 加载用户车辆信息
     */
    fun loadShowCarInfo(observer: Observer<BaseData<DrivingColumnResponse>>) {
        userApi().getShowCarInfo()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)

    }

    /**
     * 加载用户默认显示列（车辆信息）
     */
    fun loadDefaultPerspective(observer: Observer<BaseData<ReportColumnEntity>>) {
        // The mapper runs before the observer sees the response, so the local perspective cache is
        // already updated when onNext arrives.
        userApi().getUserDefaultPerspective().map(ReportColumnMapper)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    private object ReportColumnMapper : Function<BaseData<ReportColumnEntity>, BaseData<ReportColumnEntity>> {
        override fun apply(t: BaseData<ReportColumnEntity>): BaseData<ReportColumnEntity> {
            return t.also {
                // Caching happens only for code 200 with non-null data; any other response passes
                // through untouched.
                if (it.code == 200 && it.data != null) {
                    savePerspective(
                        InsertGridColumnRequest(
                            "userDefaultPerspectiveClient",
                            it.data!!.fields,
                            it.data!!.names,
                            it.data!!.flags
                        )
                    )
                }
            }
        }
    }


    /**
     * 将默认视角设置为指定指示
     */
    fun saveDefaultPerspective(
        selectIndex: Int = 0, observer: Observer<BaseData<Any>>
    ) {
        //从本地资源中加载最新的列显示数据
        val localFields =
            ResUtils.getStringArray(R.array.user_default_column_key)
        val localNames =
            ResUtils.getStringArray(R.array.user_default_column_name)

        //设置请求参数
        val editFields = StringBuilder()
        val editNames = StringBuilder()
        val editFlags = StringBuilder()
        // The loop is bounded by the names array, so the fields array needs at least as many
        // entries. Example: three names and selectIndex 1 give flags "0,1,0". An index outside the
        // range gives all zeros.
        for (i in localNames.indices) {
            editFields.append(localFields[i]).append(",")
            editNames.append(localNames[i]).append(",")
            editFlags.append(if (i == selectIndex) "1" else "0").append(",")
        }
        // substring drops the trailing comma; this needs non-empty arrays, since an empty builder
        // gives substring(0, -1), which throws. The same request is sent to the server and then
        // passed to PerspectiveSaveMapper, so the local cache gets exactly what was submitted, but
        // only on code 200.
        val request = InsertGridColumnRequest(
            "userDefaultPerspectiveClient",
            editFields.substring(0, editFields.length - 1),
            editNames.substring(0, editNames.length - 1),
            editFlags.substring(0, editFlags.length - 1)
        )

        //提交到服务器保存
        userApi().insertDefaultPerspective(
            "userDefaultPerspectiveClient",
            request.fields,
            request.names,
            request.flags
        ).map(
            PerspectiveSaveMapper(
                request
            )
        ).compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 登录
     */
    fun login(
        userName: String, password: String, clientId: String, observer: Observer<BaseData<LoginResponse>>
    ) {
        // On code 200, LoginResultMapper stores the user name and password locally before the
        // observer is notified.
        userApi().login(userName, password, 1, clientId)
            .map(LoginResultMapper(userName, password))
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 刷新服务器Session
     */
    fun refreshSession(observer: Observer<BaseData<Any>>) {
        userApi().refreshCookie()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 修改密码
     */
    fun changePassword(
        oldPwd: String,
        pwd: String,
        pwd2: String,
        observer: Observer<BaseData<Any>>
    ) {
        userApi().revisePwd(oldPwd, pwd, pwd2)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 清除自动登录标志
     */
    fun clearAutoLogin() {
        // Fire-and-forget: nothing observes completion or errors.
        Observable.create(AutoLoginClearer)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe()
    }

    private object AutoLoginClearer : ObservableOnSubscribe<Any?> {
        override fun subscribe(emitter: ObservableEmitter<Any?>) {
            // Only autoLogin is cleared. lastLogin stays set, so loadLastLoginUser still returns
            // these users.
            getLastLoginUsers()?.run {
                for (user in this) {
                    user.autoLogin = false
                    appDatabase()?.userDao()?.run {
                        updateUser(user)
                    }
                }
            }
            // Completes even when there were no users or no database.
            emitter.onComplete()
        }
    }

    /**
     * 登录成功后保存登录信息
     */
    private class LoginResultMapper(
        private val userName: String,
        private val password: String
    ) :
        Function<BaseData<LoginResponse>, BaseData<LoginResponse>> {

        override fun apply(t: BaseData<LoginResponse>): BaseData<LoginResponse> {
            return t.also {
                // Credentials are persisted only on code 200; the observer always receives the
                // original response.
                if (it.code == 200) {
                    saveLoginUser(userName, password)
                }
            }
        }
    }

    /**
     * 服务器保存成功后将视角信息保存到本地
     */
    private class PerspectiveSaveMapper(private val reportRequest: InsertGridColumnRequest) :
        Function<BaseData<Any>, BaseData<Any>> {

        override fun apply(t: BaseData<Any>): BaseData<Any> {
            return t.also {
                // The request captured at construction is cached only after the server reports
                // code 200.
                if (it.code == 200) {
                    savePerspective(reportRequest)
                }
            }
        }
    }

    /**
     * 保存最新的视角信息到本地
     */
    private fun savePerspective(request: InsertGridColumnRequest) {
        // Overwrites the cached perspective with the given fields, names and flags strings.
        UserDefaultPerspectiveCache.getInstance().setUserPerspective(request)
    }

    /**
     * 保存最新的用户信息到本地数据库
     */
    private fun saveLoginUser(userName: String, password: String) {
        //将最新登录的用户信息保存到用户缓存
        LoginUserCache.getInstance().setAccount(userName)

        //获取用户数据表
        appDatabase()?.run {
            userDao()?.run {

                // Read before the insert, so the list holds the previously flagged users and not
                // the new row.
                val lastLoginUsers = getLastLoginUsers()

                //存入新的用户登录信息
                val newUser = UserEntityDB(userName, password, true, true)
                // The new row is inserted first; the older entries are then un-flagged.
                insertUser(newUser)

                //将最后登录取消
                if (lastLoginUsers != null && lastLoginUsers.isNotEmpty()) {
                    lastLoginUsers.run {
                        for (user in this) {
                            // Any stored user equal to newUser (by UserEntityDB's equals) keeps
                            // its lastLogin flag, and every other user gets it cleared.
                            if (user != newUser) {
                                user.lastLogin = false
                                updateUser(user)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取本地数据库最后登录用户
     */
    private object LastLoginSource : ObservableOnSubscribe<UserEntityDB> {
        override fun subscribe(emitter: ObservableEmitter<UserEntityDB>) {
            val lastLoginUsers = getLastLoginUsers()
            if (lastLoginUsers != null && lastLoginUsers.isNotEmpty()) {
                // Only the first entry is used, so the order comes from the DAO query.
                emitter.onNext(lastLoginUsers[0])
                emitter.onComplete()
            } else {
                // With no user, the source errors rather than completing empty, so callers must
                // handle onError.
                emitter.onError(Exception("没有最近一次登录的用户数据"))
            }
        }
    }

    /**
     * 获取本地数据最后登录用户
     */
    private fun getLastLoginUsers(): List<UserEntityDB>? {
        // Returns null when either the database or its DAO is null, and callers treat that the
        // same as an empty list.
        return appDatabase()?.userDao()?.getLastLoginUser(true)
    }
}
