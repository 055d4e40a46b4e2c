package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.brisalia.rallario.data.database.ScrollRoomDatabase;

import dao.AppDao;

/**
 * The app's storage: one Room database, built on first use, and the default SharedPreferences,
 * which the preference screens read as well.
 */
public final class DataModule {
    public final Context context;
    private ScrollRoomDatabase database;

    public DataModule(Context context) {
        this.context = context;
    }

    public synchronized AppDao appDao() {
        if (database == null) {
            database = Room.databaseBuilder(context, ScrollRoomDatabase.class, "scroll_database").build();
        }
        return database.appDao();
    }

    public SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
