/*
 * Each test builds a fresh in-memory Room database from AppDatabase and checks the car-search
 * history DAO and the user DAO with real inserts, queries, updates and deletes. Because the
 * database is a field, every test instance gets its own. The @After method closes it, so no rows
 * carry over from one test to the next.
 */
package com.evreza.hqcustomer.data.db

import androidx.room.Room
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search history and the kept login user, through the given Room _Impl classes. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Main-thread queries are allowed because the tests call the DAOs synchronously on
     * Robolectric's main thread, and Room would otherwise refuse those calls.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Builds one history row for [terminalId], owned by [user] and stamped with [time]. Both
     * plate-like strings are derived from the terminal id, so each terminal gives one fixed text.
     */
    private fun search(terminalId: String, user: String, time: Long) =
        UserSearchCarEntityDB(terminalId, null, null, "鲁A$terminalId", null, "鲁A$terminalId", user, time)

    @Test
    fun searchingACarAgainMovesItFirstAndHistoryIsPerUser() {
        val dao = db.userSearchCarDao()
        dao.insertSearch(search("T1", "admin", 1))
        dao.insertSearch(search("T2", "admin", 2))
        dao.insertSearch(search("T3", "other", 3))
        // Searching T1 again for admin with a later time must replace the old row, not add one:
        // admin is expected to have two rows, not three.
        dao.insertSearch(search("T1", "admin", 4))

        assertEquals(listOf("T1", "T2"), dao.getAllSearchWithUser("admin").map { it.terminalId })
        // Across users, getAll orders newest first by time: T1 at 4, T3 at 3, then T2 at 2.
        assertEquals(listOf("T1", "T3", "T2"), dao.getAll().map { it.terminalId })

        // Deleting by user leaves the other user's row in place.
        dao.deleteAllSearchWithUser("admin")
        assertEquals(listOf("T3"), dao.getAll().map { it.terminalId })
    }

    @Test
    fun theLastLoginUserIsFoundAndUpdated() {
        val dao = db.userDao()
        dao.insertUser(UserEntityDB("admin", "admin123", lastLogin = true, autoLogin = true))
        dao.insertUser(UserEntityDB("other", "pw", lastLogin = false, autoLogin = false))

        // Only rows whose lastLogin flag equals the argument are returned.
        assertEquals(listOf("admin"), dao.getLastLoginUser(true).map { it.account })

        // Updates match rows by account, so the two users swap their flags without adding rows.
        // The single() below fails if more than one row is still marked as the last login.
        dao.updateUser(UserEntityDB("admin", "admin123", lastLogin = false, autoLogin = false))
        dao.updateUser(UserEntityDB("other", "pw", lastLogin = true, autoLogin = true))
        val last = dao.getLastLoginUser(true).single()
        assertEquals("other", last.account)
        assertEquals(true, last.autoLogin)

        dao.deleteUser(last)
        assertEquals(listOf("admin"), dao.getAllUser().map { it.account })
    }
}
