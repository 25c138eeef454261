/*
 * Builds a Room database file for the app database class and runs each suspend call of its
 * favorites DAO to completion through runBlocking, one after another. The checks are that
 * inserting the same pair twice leaves one row and that deleting a pair removes only that pair.
 */
package com.app.syrolia.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import app.dao.FavoriteDao;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    // The favorite toggle of the live screen: insert (twice for the same pair), delete, list.
    @Test
    public void favoritesToggleThroughTheDatabase() throws InterruptedException {
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "favorites-test.db")
                .allowMainThreadQueries().build();
        FavoriteDao favoriteDao = database.favoriteDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favoriteDao.insert(new Favorite("BTC_TMN"), c));
        // The same pair inserted again must not add a row: the final list holds exactly one
        // BTC_TMN.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favoriteDao.insert(new Favorite("BTC_TMN"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favoriteDao.insert(new Favorite("ETH_TMN"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favoriteDao.delete("ETH_TMN", c));
        List<Favorite> favorites = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> favoriteDao.getAll(c));
        assertEquals(Collections.singletonList(new Favorite("BTC_TMN")), favorites);
        database.close();
    }
}
