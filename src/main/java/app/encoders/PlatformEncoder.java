/*
 * Encodes a PlatformInfo as four keyed fields on the encoder context: platform, version,
 * buildVersion and jailbroken, written in that order.
 */
package app.encoders;

import java.io.IOException;

public final class PlatformEncoder implements b4.d_2 {
    public static final PlatformEncoder INSTANCE = new PlatformEncoder();
    public static final b4.c_2 PLATFORM_KEY = b4.c_2.b("platform");
    public static final b4.c_2 VERSION_KEY = b4.c_2.b("version");
    public static final b4.c_2 BUILD_VERSION_KEY = b4.c_2.b("buildVersion");
    public static final b4.c_2 JAILBROKEN_KEY = b4.c_2.b("jailbroken");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        PlatformInfo platformInfoData = (PlatformInfo) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // A PlatformInfo that is not a PlatformInfoImpl fails this cast with ClassCastException.
        PlatformInfoImpl platformInfo = (PlatformInfoImpl) platformInfoData;
        // Each field is bound to its own context method: b for platform, f for both version
        // fields, and d for jailbroken.
        objectEncoderContext.b(PLATFORM_KEY, platformInfo.platform);
        objectEncoderContext.f(VERSION_KEY, platformInfo.version);
        objectEncoderContext.f(BUILD_VERSION_KEY, platformInfo.buildVersion);
        objectEncoderContext.d(JAILBROKEN_KEY, platformInfo.jailbroken);
    }
}
