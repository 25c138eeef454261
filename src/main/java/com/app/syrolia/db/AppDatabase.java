/*
 * Declares the app's Room database as seven abstract data access getters. AppDatabase_Impl
 * supplies them, creating each object once on first call.
 */
package com.app.syrolia.db;

import androidx.room.RoomDatabase;

import app.cache.ApiService;
import app.dao.BankNameResolver;
import app.dao.CoinDao;
import app.dao.ErrorDao;
import app.dao.FavoriteDao;
import app.trade.AnnouncementDao;
import app.ui.NoticeDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * The getter names are kept as they stand: coinDao returns a BankNameResolver and
     * recentCoinDao returns a CoinDao.
     */
    public abstract BankNameResolver coinDao();
    public abstract CoinDao recentCoinDao();
    public abstract FavoriteDao favoriteDao();
    public abstract ErrorDao errorDao();
    public abstract NoticeDao noticeDao();
    public abstract AnnouncementDao announcementDao();
    public abstract ApiService cacheDao();

}
