/*
 * Encodes a LogEvent as six keyed fields on the encoder context, in a fixed order: timestamp,
 * type, app, device, log, rollouts. The keys are built once as static constants, and the encoder
 * holds no state, so the one INSTANCE can be shared.
 */
package app.encoders;

import java.io.IOException;

public final class EventEncoder implements b4.d_2 {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final b4.c_2 TIMESTAMP_KEY = b4.c_2.b("timestamp");
    public static final b4.c_2 TYPE_KEY = b4.c_2.b("type");
    public static final b4.c_2 APP_KEY = b4.c_2.b("app");
    public static final b4.c_2 DEVICE_KEY = b4.c_2.b("device");
    public static final b4.c_2 LOG_KEY = b4.c_2.b("log");
    public static final b4.c_2 ROLLOUTS_KEY = b4.c_2.b("rollouts");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        LogEvent logEventData = (LogEvent) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        LogEventImpl event = (LogEventImpl) logEventData;
        // Only the timestamp goes through the context's a method; the other five fields use f.
        objectEncoderContext.a(TIMESTAMP_KEY, event.timestamp);
        objectEncoderContext.f(TYPE_KEY, event.type);
        objectEncoderContext.f(APP_KEY, event.app);
        objectEncoderContext.f(DEVICE_KEY, event.device);
        objectEncoderContext.f(LOG_KEY, event.log);
        objectEncoderContext.f(ROLLOUTS_KEY, event.rollouts);
    }
}
