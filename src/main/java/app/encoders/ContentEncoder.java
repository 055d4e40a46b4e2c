/*
 * Encodes a ContentItem as one field: its content under the "content" key, passed to the context's
 * f.
 */
package app.encoders;

import java.io.IOException;

public final class ContentEncoder implements b4.d_2 {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final b4.c_2 CONTENT_KEY = b4.c_2.b("content");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        ContentItem contentItemData = (ContentItem) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // Only ContentItemImpl values pass this cast; any other ContentItem throws
        // ClassCastException.
        objectEncoderContext.f(CONTENT_KEY, ((ContentItemImpl) contentItemData).content);
    }
}
