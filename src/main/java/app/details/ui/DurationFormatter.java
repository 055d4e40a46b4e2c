/*
 * Turns a value into display text in one of two ways chosen by kind. Kind 0 looks up a numeric id
 * in ModeRegistry and returns that entry's name, and any other kind appends " sec" to a string.
 */
package app.details.ui;

import app.di.ModeRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DurationFormatter extends Lambda<String> implements Function1<Object, String> {
    public static final DurationFormatter MODE_NAME_FORMATTER = new DurationFormatter(0);
    public static final DurationFormatter SECONDS_SUFFIX_FORMATTER = new DurationFormatter(1);
    public final int kind;

    public DurationFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final String invoke(Object arg) {
        switch (kind) {
            case 0:
                return ModeRegistry.fromId(((Number) arg).intValue()).name;
            default: {
                String seconds = (String) arg;
                Intrinsics.checkNotNullParameter(seconds, "it");
                // For "30" this returns "30 sec". A null argument fails the check above first.
                return seconds.concat(" sec");
            }
        }
    }
}
