package com.google.android.gms.internal.base;

import compat.ReceiverHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Utility class to register broadcast receivers.
 */
public final class zao extends ReceiverHelper {
  /**
   * Registers a broadcast receiver, specifying whether it should receive events
   * from broadcasts originating from other apps.
   *
   * @param context the context to register with
   * @param receiver the receiver to register
   * @param filter the filter for the receiver
   *
   * @return the first sticky intent found that matches {@code filter}, or null
   *         if there is none
   */
  @Deprecated
  public static Intent zaa(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
    // Only reached after zan.zaa() returned true, so unless a second call disagrees, the flags
    // argument passed is always 2. The flags overload of registerReceiver exists only from API 26
    // onward.
    if (zan.zaa()) {
      return context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2);
    }

    // Plain overload with no export flags, used whenever zan.zaa() is false.
    return context.registerReceiver(receiver, filter);
  }
}
