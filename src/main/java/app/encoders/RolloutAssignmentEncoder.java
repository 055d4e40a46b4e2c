/*
 * Encodes a RolloutAssignment as four keyed fields, written in this order: rolloutVariant,
 * parameterKey, parameterValue and templateVersion.
 */
package app.encoders;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements b4.d_2 {
    public static final RolloutAssignmentEncoder INSTANCE =
            new RolloutAssignmentEncoder();
    public static final b4.c_2 ROLLOUT_VARIANT_KEY =
            b4.c_2.b("rolloutVariant");
    public static final b4.c_2 PARAMETER_KEY = b4.c_2.b("parameterKey");
    public static final b4.c_2 PARAMETER_VALUE_KEY =
            b4.c_2.b("parameterValue");
    public static final b4.c_2 TEMPLATE_VERSION_KEY =
            b4.c_2.b("templateVersion");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        RolloutAssignment rolloutAssignmentData = (RolloutAssignment) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // Only RolloutAssignmentImpl instances pass; any other implementation throws
        // ClassCastException.
        RolloutAssignmentImpl assignment = (RolloutAssignmentImpl) rolloutAssignmentData;
        // The variant is passed whole as one value under rolloutVariant and is not flattened here;
        // RolloutVariantEncoder is what writes a RolloutVariant's rolloutId and variantId.
        RolloutVariant rolloutVariant = assignment.rolloutVariant;
        objectEncoderContext.f(ROLLOUT_VARIANT_KEY,
                                rolloutVariant);
        objectEncoderContext.f(PARAMETER_KEY, assignment.parameterKey);
        objectEncoderContext.f(PARAMETER_VALUE_KEY,
                                assignment.parameterValue);
        // templateVersion is the only field written through the context's a method; the other
        // three use f.
        objectEncoderContext.a(TEMPLATE_VERSION_KEY,
                                assignment.templateVersion);
    }
}
