/*
 * Declares the Room database with the user account table and the car search history table, at
 * schema version 1 and without exporting the schema. Room generates the implementation that
 * returns each table's DAO.
 */
package com.evreza.hqcustomer.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.evreza.hqcustomer.data.db.car.UserSearchCarDao
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import com.evreza.hqcustomer.data.db.user.UserEntityDBDao

@Database(entities = [UserEntityDB::class, UserSearchCarEntityDB::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserEntityDBDao
    abstract fun userSearchCarDao(): UserSearchCarDao
}
