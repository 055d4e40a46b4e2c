/*
 * Encodes a RolloutVariant as two keyed fields, rolloutId then variantId, both through the
 * context's f. A RolloutAssignment's variant is one such value.
 */
package app.encoders;

import java.io.IOException;

public final class RolloutVariantEncoder implements b4.d_2 {
    public static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();
    public static final b4.c_2 ROLLOUT_ID_KEY = b4.c_2.b("rolloutId");
    public static final b4.c_2 VARIANT_ID_KEY = b4.c_2.b("variantId");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        RolloutVariant rolloutVariantData = (RolloutVariant) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // Any other RolloutVariant implementation fails this cast with ClassCastException.
        RolloutVariantImpl variant = (RolloutVariantImpl) rolloutVariantData;
        objectEncoderContext.f(ROLLOUT_ID_KEY, variant.rolloutId);
        objectEncoderContext.f(VARIANT_ID_KEY, variant.variantId);
    }
}
