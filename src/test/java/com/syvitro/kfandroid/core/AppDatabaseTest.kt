package com.syvitro.kfandroid.core

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.core.search.SearchHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /** Built as CoreModule builds it; the search history keeps the latest distinct queries across a reopen. */
    @Test
    fun searchHistorySurvivesReopen() = runBlocking {
        fun open() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "core.db")
            .addMigrations(Migration1To2()).addMigrations(Migration2To3()).addMigrations(Migration3To4()).addMigrations(Migration4To5())
            .build()
        val db = open()
        db.searchHistory().insert(SearchHistory(query = "queen", date = Date(1_000)))
        db.searchHistory().insert(SearchHistory(query = "abba", date = Date(2_000)))
        db.searchHistory().insert(SearchHistory(query = "abba", date = Date(2_500)))
        db.searchHistory().insert(SearchHistory(query = "elvis", date = Date(3_000)))
        db.close()
        val again = open()
        assertEquals(listOf("elvis", "abba"), again.searchHistory().getLastRequests(2))
        again.searchHistory().clearHistory()
        assertEquals(emptyList<String>(), again.searchHistory().getLastRequests())
        again.close()
    }
}
