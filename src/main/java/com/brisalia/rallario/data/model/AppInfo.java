package com.brisalia.rallario.data.model;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brisalia.rallario.data.repository.AppRepository;

/**
 * One monitored app and its blocking settings (table app_info); label and icon are resolved from
 * the package manager and not stored.
 */
@Entity(tableName = "app_info")
public class AppInfo {

  @PrimaryKey
  @NonNull
  public String packageName;

  /** A ModeRegistry id: 0 off, 1 test, 2 normal, 3 strict, 4 chill. */
  public int blockingMode;

  /** Cooldown after a popup, in seconds. */
  public int timeoutSeconds;

  /** When the last popup was shown, in milliseconds. */
  public long lastBlockedTS;

  @Ignore
  public String label;

  @Ignore
  public Drawable icon;

  public AppInfo(String packageName) {
    this.packageName = packageName;
  }

  /** A row for packageName with its label and icon resolved. */
  public static AppInfo load(String packageName, PackageManager packageManager) {
    AppInfo appInfo = new AppInfo(packageName);
    AppRepository.resolveAppName(appInfo, packageManager);
    return appInfo;
  }
}
