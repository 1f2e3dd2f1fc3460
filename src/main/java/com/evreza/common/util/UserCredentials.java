package com.evreza.common.util;

import androidx.room.Room;

import com.evreza.baselib.BaseApplication;
import com.evreza.hqcustomer.data.db.AppDatabase;
import com.evreza.hqcustomer.data.db.user.UserEntityDB;

import java.util.List;

/**
 * 最后登录用户的账号密码
 * <p>
 * Read from the app's user table, where every successful login stores the account and password
 * and marks that user as the last login. Both are null while no user has logged in.
 */
public class UserCredentials {
    /**
     * The app's "hqClient" database, opened here too so it can be read on the main thread, where
     * the re-login after a 401 asks for the credentials.
     */
    private static AppDatabase database;

    public static String getUsername() {
        UserEntityDB user = lastLoginUser();
        return user == null ? null : user.getAccount();
    }

    public static String getPassword() {
        UserEntityDB user = lastLoginUser();
        return user == null ? null : user.getPassword();
    }

    private static synchronized UserEntityDB lastLoginUser() {
        if (database == null) {
            database = Room.databaseBuilder(BaseApplication.getAppContext(), AppDatabase.class,
                    "hqClient").allowMainThreadQueries().build();
        }
        List<UserEntityDB> users = database.userDao().getLastLoginUser(true);
        return users.isEmpty() ? null : users.get(0);
    }
}
