// Stand-in for the compose-preference library (me.zhanghai.compose.preference, not served by any
// registry here): the preference rows the settings screen uses.
package me.zhanghai.compose.preference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

/** A row with a title, an optional summary below it and an optional widget at its end. */
@Composable
fun Preference(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    summary: (@Composable () -> Unit)? = null,
    widgetContainer: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val theme = LocalPreferenceTheme.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (enabled && onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .alpha(if (enabled) 1f else theme.disabledOpacity)
            .padding(theme.padding),
        horizontalArrangement = Arrangement.spacedBy(theme.horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            CompositionLocalProvider(LocalContentColor provides theme.titleColor) {
                ProvideTextStyle(theme.titleTextStyle, title)
            }
            if (summary != null) {
                CompositionLocalProvider(LocalContentColor provides theme.summaryColor) {
                    ProvideTextStyle(theme.summaryTextStyle, summary)
                }
            }
        }
        widgetContainer?.invoke()
    }
}

/** A String preference; clicking the row edits it in a dialog, and OK stores textToValue(text) unless null. */
fun LazyListScope.textFieldPreference(
    key: String,
    defaultValue: String,
    title: @Composable (String) -> Unit,
    modifier: Modifier = Modifier,
    summary: (@Composable (String) -> Unit)? = null,
    textToValue: (String) -> String? = { it },
) {
    item(key = key, contentType = "TextFieldPreference") {
        var value by rememberPreferenceState(key, defaultValue)
        var editing by remember { mutableStateOf(false) }
        Preference(
            title = { title(value) },
            modifier = modifier,
            summary = if (summary != null) { { summary(value) } } else null,
            onClick = { editing = true },
        )
        if (editing) {
            var text by remember { mutableStateOf(value) }
            val onOk = {
                val newValue = textToValue(text)
                if (newValue != null) {
                    value = newValue
                    editing = false
                }
            }
            AlertDialog(
                onDismissRequest = { editing = false },
                confirmButton = { TextButton(onClick = onOk) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = {
                    TextButton(onClick = { editing = false }) { Text(stringResource(android.R.string.cancel)) }
                },
                text = {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardActions = KeyboardActions { onOk() },
                        singleLine = true,
                    )
                },
            )
        }
    }
}

/** A Boolean preference; clicking the row or its checkbox toggles it. */
fun LazyListScope.checkboxPreference(
    key: String,
    defaultValue: Boolean,
    title: @Composable (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    summary: (@Composable (Boolean) -> Unit)? = null,
) {
    item(key = key, contentType = "CheckboxPreference") {
        var value by rememberPreferenceState(key, defaultValue)
        Preference(
            title = { title(value) },
            modifier = modifier,
            summary = if (summary != null) { { summary(value) } } else null,
            widgetContainer = { Checkbox(checked = value, onCheckedChange = { value = it }) },
            onClick = { value = !value },
        )
    }
}
