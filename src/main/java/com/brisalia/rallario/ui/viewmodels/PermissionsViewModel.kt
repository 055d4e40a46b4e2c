package com.brisalia.rallario.ui.viewmodels

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings

import androidx.lifecycle.ViewModel

import autostart.AutostartIntents

import com.brisalia.rallario.services.RallaRioAccessibilityService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionsViewModel(
    preferences: SharedPreferences,
    application: Application
) : ViewModel() {
    // 0: not enabled, 1: running, 2: enabled in settings but not running
    private val _accessibilityStatus = MutableStateFlow(1)
    val accessibilityStatus: StateFlow<Int> = _accessibilityStatus
    /**
     * Must stay below _accessibilityStatus, because this initializer calls
     * isAccessibilityServiceEnabled, which writes that flow. These values are read once and stay
     * stale until areAllPermissionsGranted refreshes them.
     */
    private val _permissionStates = MutableStateFlow(
        mapOf(
            "Accessibility" to isAccessibilityServiceEnabled(application.applicationContext),
            "Overlay" to Settings.canDrawOverlays(application.applicationContext),
            "Battery" to (application.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                application.applicationContext.packageName
            ),
            "Autostart" to application.applicationContext.getSharedPreferences("Autostart", Context.MODE_PRIVATE)
                .apply {
                    // First time initialization for autostart check
                    if (!contains("autostartEnabled") && !hasAutostartActivity(application.applicationContext)) {
                        // With no autostart screen to open, the entry is marked granted so it
                        // never blocks. apply() updates the in-memory value right away, so the
                        // getBoolean below already sees true.
                        setAutostartEnabled(application.applicationContext, true)
                    }
                }.getBoolean("autostartEnabled", false),
        )
    )
    val permissionStates: StateFlow<Map<String, Boolean>> = _permissionStates
    private val _autostartSupported = MutableStateFlow(false)
    val autostartSupported: StateFlow<Boolean> = _autostartSupported

    /**
     * A null required list checks all four entries.
     */
    fun areAllPermissionsGranted(context: Context, required: List<String>?): Boolean {
        val permissions =
            mapOf(
                "Accessibility" to isAccessibilityServiceEnabled(context),
                "Overlay" to Settings.canDrawOverlays(context),
                "Battery" to (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                    context.packageName
                ),
                "Autostart" to context.getSharedPreferences("Autostart", Context.MODE_PRIVATE).apply {
                    // First time initialization for autostart check
                    if (!contains("autostartEnabled") && !hasAutostartActivity(context)) {
                        setAutostartEnabled(context, true)
                    }
                }.getBoolean("autostartEnabled", false),
            )
        // The whole map is replaced, so permissionStates observers see all four entries refreshed
        // together.
        _permissionStates.value = permissions

        // Update autostart support availability when checking permissions
        _autostartSupported.value = hasAutostartActivity(context)

        // Names outside the four keys are ignored. An empty list gives an empty map, and all() on
        // it returns true.
        val requiredPermissions =
            if (required != null) {
                _permissionStates.value.filterKeys { required.contains(it) }
            } else {
                _permissionStates.value
            }
        return requiredPermissions.values.all { it }
    }

    fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val enabledServices =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                ?: return false.also { _accessibilityStatus.value = 0 }
        val serviceName = ComponentName(context, RallaRioAccessibilityService::class.java).flattenToString()
        // If the service is in the enabled services list, it's at least enabled in settings
        val isInEnabledList = enabledServices.split(":").any { serviceName.equals(it, ignoreCase = true) }

        // Check if the service is actually running using the service's static fields
        // We also check lastEventTime to ensure we have a fairly recent heartbeat (within 3 minutes)
        val isActuallyRunning =
            RallaRioAccessibilityService.isServiceEnabled &&
                (System.currentTimeMillis() - RallaRioAccessibilityService.lastEventTime) < 180000

        // Only state 1 makes this return true. A service that is listed but whose last event was,
        // say, 200000 ms ago reports 2.
        _accessibilityStatus.value =
            when {
                // Best case - responding
                isActuallyRunning -> 1
                // Partial case - in list but not responding
                isInEnabledList -> {
                    // We are not running and it's in the list, it's a partial state
                    if (!RallaRioAccessibilityService.isServiceEnabled ||
                        (System.currentTimeMillis() - RallaRioAccessibilityService.lastEventTime) >= 180000
                    ) {
                        // Service is in list but we can't communicate with it/not running
                        2
                    } else {
                        // Should technically match state 1, but fallback to 0 just in case
                        0
                    }
                }
                // Not in list and not running
                else -> 0
            }

        return _accessibilityStatus.value == 1
    }

    companion object {
        fun hasAutostartActivity(context: Context): Boolean {
            // Stops at the first intent that resolves to at least one activity. An empty intent
            // list returns false.
            val intentList = AutostartIntents.intents
            for (intent in intentList) {
                val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo.size > 0) return true
            }
            return false
        }

        /**
         * apply() writes to disk asynchronously, but later reads in this process see the new value
         * immediately.
         */
        fun setAutostartEnabled(context: Context, enabled: Boolean) {
            context
                .getSharedPreferences("Autostart", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("autostartEnabled", enabled)
                .apply()
        }
    }
}
