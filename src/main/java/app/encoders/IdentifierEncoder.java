/*
 * Encodes an Identifier as one field: its identifier value under the "identifier" key, passed to
 * the context's f.
 */
package app.encoders;

import java.io.IOException;

public final class IdentifierEncoder implements b4.d_2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final b4.c_2 IDENTIFIER_KEY = b4.c_2.b("identifier");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        Identifier identifierData = (Identifier) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // Values that are not IdentifierImpl throw ClassCastException here.
        objectEncoderContext.f(IDENTIFIER_KEY, ((IdentifierImpl) identifierData).identifier);
    }
}
