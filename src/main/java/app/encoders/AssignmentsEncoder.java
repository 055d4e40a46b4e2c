/*
 * Writes an Assignments value to an encoder context as a single field: its list under the
 * "assignments" key, passed to the context's f.
 */
package app.encoders;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements b4.d_2 {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final b4.c_2 ASSIGNMENTS_KEY = b4.c_2.b("assignments");

    @Override
    public final void a(Object value, Object context)
            throws IOException {
        Assignments assignmentsData = (Assignments) value;
        b4.e_2 objectEncoderContext = (b4.e_2) context;
        // Any Assignments that is not an AssignmentsImpl fails here with ClassCastException.
        List assignments = ((AssignmentsImpl) assignmentsData).assignments;
        objectEncoderContext.f(ASSIGNMENTS_KEY, assignments);
    }
}
