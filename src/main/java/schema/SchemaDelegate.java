/*
 * Defines the Room schema of version 1 as three tables, app_info, swipes and app_feature, which
 * are created with IF NOT EXISTS and dropped with IF EXISTS, so repeated calls do not fail. Once
 * the database is open, the delegate hands the connection to the generated database class. Schema
 * validation accepts whatever tables it finds, and onCreate adds nothing beyond the tables.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brisalia.rallario.data.database.ScrollRoomDatabase_Impl;

/**
 * Creates and checks the schema of ScrollRoomDatabase (version 1): app_info, swipes and
 * app_feature.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
  public static final String IDENTITY = "rallario-schema-1";

  private final ScrollRoomDatabase_Impl database;

  public SchemaDelegate(ScrollRoomDatabase_Impl database) {
    // Passes schema version 1 to the Room delegate, matching the version in the class comment.
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Keyed on packageName, so each app has at most one row, and all of its settings columns are
    // NOT NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS app_info (packageName TEXT NOT NULL, blockingMode INTEGER NOT NULL, timeoutSeconds INTEGER NOT NULL, lastBlockedTS INTEGER NOT NULL, PRIMARY KEY(packageName))");
    // The AUTOINCREMENT id orders swipe rows, and packageName here may be null, unlike in
    // app_info.
    db.execSQL("CREATE TABLE IF NOT EXISTS swipes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, packageName TEXT, ts INTEGER NOT NULL, scrollId INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS app_feature (id TEXT NOT NULL, enabled INTEGER NOT NULL, extra TEXT, PRIMARY KEY(id))");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS app_info");
    db.execSQL("DROP TABLE IF EXISTS swipes");
    db.execSQL("DROP TABLE IF EXISTS app_feature");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The generated database class receives the open connection and finishes its own setup from
    // it.
    database.onOpened(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Reports valid with no message for any schema found, so Room never rejects the database at
    // this step.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
