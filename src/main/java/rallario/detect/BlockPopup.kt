/*
 * Reads the message from default preferences, with takeDeepBreathMessage when unset, and shows it
 * in a full-screen overlay with a disabled button. The button is enabled on the main looper after
 * durationMs, and a click removes the overlay. TYPE_APPLICATION_OVERLAY needs the overlay
 * permission, without which addView throws.
 */
package rallario.detect

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.encoders.takeDeepBreathMessage

/**
 * Shows the popup_message text in an overlay over the current app. Its button closes it, and is
 * enabled only once durationMs has passed.
 */
fun showBlockPopup(context: Context, durationMs: Long) {
    val message = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("popup_message", takeDeepBreathMessage)
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val popup = LinearLayout(context)
    popup.orientation = LinearLayout.VERTICAL
    popup.gravity = Gravity.CENTER
    // An alpha of 240 out of 255 makes the dark background nearly opaque.
    popup.setBackgroundColor(Color.argb(240, 18, 18, 18))
    val text = TextView(context)
    text.text = message
    text.textSize = 22f
    text.gravity = Gravity.CENTER
    text.setTextColor(Color.WHITE)
    text.setPadding(48, 48, 48, 48)
    val button = Button(context)
    button.text = "Continue"
    button.isEnabled = false
    // The button is the only way to remove the overlay, and it takes no clicks until enabled.
    button.setOnClickListener { windowManager.removeView(popup) }
    popup.addView(text)
    popup.addView(button)
    // With flags 0 the window takes focus and touches, so input does not reach the app beneath it.
    windowManager.addView(popup, WindowManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        0,
        PixelFormat.TRANSLUCENT
    ))
    // A durationMs of zero or less enables the button on the next pass of the main loop.
    Handler(Looper.getMainLooper()).postDelayed({ button.isEnabled = true }, durationMs)
}
