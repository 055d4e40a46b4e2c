/*
 * Runs one of many small actions chosen by an integer kind, each reading two untyped operands
 * fixed at construction. l() is the entry point: kinds 2, 3, 4, 6, 7 and 15 compute and return a
 * value inline, and any kind above 21 takes l()'s default. Kinds 0, 1, 5, 8, 9, 11–14 and 16–21
 * are passed to execute() for their side effects, and l() then returns a shared unit object. Each
 * kind casts first and second to the types it expects, so the operands must match the kind or a
 * ClassCastException is thrown.
 */
package unnamed;

import A.I0_2;
import A.J0_2;
import A.O_2;
import A.S_2;
import A.m0_2;

import C.C_2;

import C5.u_2;

import E4.v_2;

import I.n0_2;
import I.q1_2;
import I.t1_2;

import M5.E;

import R4.r_2;

import W.q_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.datastore.preferences.protobuf.t0_2;

import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel;
import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import l0.V_2;

import n0.K_2;
import n0.M_2;
import n0.N_2;
import n0.P_2;
import n0.a0_2;
import n0.p0_2;
import n0.p_2;

import app.rallario.overview.AntiShortsPersister;

import app.ui.compose.Q_2;

import gestures.r0_2;

import t0.A_2;
import t0.z_2;

import u.D_2;

import v.H_2;
import v.t_2;

import w.s_2;

import z0.F;

/**
 * Holds an immutable tag plus two operands; all behaviour is the switch on kind in execute() and
 * l(), so adding an action means adding a case in one or both switches.
 */
public final class DispatchLambda extends C5.i_2 implements B5.a_2 {
    /**
     * Selects the action; it is read but never changed after construction.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on kind, for example a Context for kind 18 or a view
     * model for kinds 19 and 20.
     */
    public final Object first;
    /**
     * Second operand; its type also depends on kind, and for several kinds it is a state holder
     * whose getValue() is read at call time rather than at construction.
     */
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the side-effect kinds. Any kind not listed falls into the default branch, which is how
     * kind 21 from l() ends up opening a VIEW intent.
     */
    public final void execute() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                m0_2.X((K4.a_2) first, (D1.o_2) second);
                return;
            }
            case 1: {
                ((u_2) first).a = n0.h_2.p((Q_2) second, V_2.a);
                return;
            }
            case 5: {
                F textField = (F) first;
                long selection = textField.b;
                n0_2 selectionState = (n0_2) second;
                // Kind 5 writes the new value only if its selection or its composition differs
                // from the stored one; if both compare equal through A_2.a and x4.b_2.p, the
                // method returns without calling setValue.
                if (A_2.a(selection, ((F) selectionState.getValue()).b)) {
                    A_2 composition = ((F) selectionState.getValue()).c;
                    if (x4.b_2.p(textField.c, composition)) {
                        return;
                    }
                }
                selectionState.setValue(textField);
                return;
            }
            case 8: {
                ((V.c_2) first).z.invoke((V.d_2) second);
                return;
            }
            case 9: {
                ((u_2) first).a = ((q_2) second).E0();
                return;
            }
            case 11: {
                // Kind 11 walks the node chain of the first operand, and each stored node can
                // rebuild or update the shared config held in configRef.a.
                n0.V_2 nodes = ((androidx.compose.ui.node.a_2) first).F;
                u_2 configRef = (u_2) second;
                // Bit 8 of the aggregate mask at nodes.e.d gates the whole walk, so when no node
                // carries that bit the chain is never traversed.
                if ((nodes.e.d & 8) != 0) {
                    for (T.o_2 matchingNode = nodes.d; matchingNode != null; matchingNode = matchingNode.e) {
                        // Only nodes whose own flags c include bit 8 start an inner traversal; the
                        // rest are skipped while moving along the e links.
                        if ((matchingNode.c & 8) != 0) {
                            T.o_2 head = matchingNode;
                            J.i_2 stack = null;
                            while (head != null) {
                                if (head instanceof p0_2) {
                                    p0_2 semanticsNode = (p0_2) head;
                                    // When c0() is true, a fresh config replaces whatever
                                    // configRef held and is marked with c = true; nodes visited
                                    // later in the walk then write into this new object.
                                    if (semanticsNode.c0()) {
                                        r0.i_2 config = new r0.i_2();
                                        configRef.a = config;
                                        config.c = true;
                                    }
                                    if (semanticsNode.e0()) {
                                        ((r0.i_2) configRef.a).b = true;
                                    }
                                    // z() receives the config currently in configRef.a, which may
                                    // be one created by an earlier node rather than by this one.
                                    semanticsNode.z((r0.i_2) configRef.a);
                                } else if ((head.c & 8) != 0 && head instanceof p_2) {
                                    // A delegating node is expanded into its delegate list, linked
                                    // through f, keeping only delegates with bit 8 set.
                                    T.o_2 delegate = ((p_2) head).y;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.f) {
                                        if ((delegate.c & 8) != 0) {
                                            // The first match becomes the next head directly. From
                                            // the second match on, the saved head and each further
                                            // match are pushed onto a lazily created stack of
                                            // initial capacity 16. Example: three matches d1, d2,
                                            // d3 push d1, d2 and d3 in that order, head becomes
                                            // null and count ends at 3.
                                            if (++count == 1) {
                                                head = delegate;
                                            } else {
                                                if (stack == null) {
                                                    T.o_2[] items = new T.o_2[16];
                                                    stack = new J.i_2();
                                                    stack.a = items;
                                                    stack.c = 0;
                                                }
                                                if (head != null) {
                                                    stack.c(head);
                                                    head = null;
                                                }
                                                stack.c(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics node, after a non-matching node, or
                                // after a delegating node with zero or several matches; the next
                                // head then comes from n0.h_2.f(stack).
                                head = n0.h_2.f(stack);
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                // Kind 12 runs a pass over the children with a before-and-after bookkeeping step
                // so that children the pass did not reach can be detected.
                K_2 passDelegate = (K_2) first;
                N_2 layoutDelegate = passDelegate.E;
                // Resets the delegate's counter i before the pass runs.
                layoutDelegate.i = 0;
                J.i_2 children = layoutDelegate.a.s();
                int size = children.c;
                if (size > 0) {
                    Object[] content = children.a;
                    int childIndex = 0;
                    do {
                        K_2 child = ((androidx.compose.ui.node.a_2) content[childIndex]).G.o;
                        x4.b_2.u(child);
                        // Saves the previous value in q and sets r to Integer.MAX_VALUE as an
                        // unset marker. A child whose s is 2 is moved to 3.
                        child.q = child.r;
                        child.r = Integer.MAX_VALUE;
                        if (child.s == 2) {
                            child.s = 3;
                        }
                    } while (++childIndex < size);
                }
                // The g() calls with n0.g_2.c and n0.g_2.d bracket the work on the second
                // operand's t0().e(), so the marking loop must run before it and the check loop
                // after it.
                passDelegate.g(n0.g_2.c);
                ((P_2) second).t0().e();
                J.i_2 children2 = passDelegate.E.a.s();
                int size2 = children2.c;
                if (size2 > 0) {
                    Object[] content2 = children2.a;
                    int index = 0;
                    do {
                        K_2 child = ((androidx.compose.ui.node.a_2) content2[index]).G.o;
                        x4.b_2.u(child);
                        int previousPlace = child.q;
                        int place = child.r;
                        // A child whose r is still MAX_VALUE and differs from its saved q gets
                        // i0(). Example: q = 4 and r = MAX_VALUE calls i0(), while a child given r
                        // = 2 during the pass is left alone.
                        if (previousPlace != place && place == Integer.MAX_VALUE) {
                            child.i0();
                        }
                    } while (++index < size2);
                }
                passDelegate.g(n0.g_2.d);
                return;
            }
            case 13: {
                // Kind 13 mirrors kind 12 on the n side of each child's G, using u instead of s
                // and the counter j instead of i.
                M_2 passes = (M_2) first;
                N_2 layoutDelegate = passes.H;
                layoutDelegate.j = 0;
                J.i_2 children = layoutDelegate.a.s();
                int size = children.c;
                if (size > 0) {
                    Object[] content = children.a;
                    int childIndex = 0;
                    do {
                        M_2 intrinsics = ((androidx.compose.ui.node.a_2) content[childIndex]).G.n;
                        intrinsics.q = intrinsics.r;
                        intrinsics.r = Integer.MAX_VALUE;
                        if (intrinsics.u == 2) {
                            intrinsics.u = 3;
                        }
                    } while (++childIndex < size);
                }
                passes.g(n0.g_2.f);
                ((androidx.compose.ui.node.a_2) second).F.b.t0().e();
                androidx.compose.ui.node.a_2 passNode = passes.H.a;
                J.i_2 children2 = passNode.s();
                int size2 = children2.c;
                if (size2 > 0) {
                    Object[] content2 = children2.a;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a_2 childNode = (androidx.compose.ui.node.a_2) content2[index];
                        // Each child whose saved q no longer equals its current q() triggers G()
                        // and v() on the parent. If the child's q() is MAX_VALUE, i0() is also
                        // called on the child's n.
                        if (childNode.G.n.q != childNode.q()) {
                            passNode.G();
                            passNode.v();
                            if (childNode.q() == Integer.MAX_VALUE) {
                                childNode.G.n.i0();
                            }
                        }
                    } while (++index < size2);
                }
                passes.g(n0.g_2.q);
                return;
            }
            case 14: {
                a0_2 focusNode = (a0_2) first;
                Y.o_2 update = (Y.o_2) second;
                Y.F oldState = a0_2.J;
                // Kind 14 passes the update straight to E0() on the focus node. The value read
                // from the static a0_2.J before the call plays no part in the result.
                focusNode.E0(update);
                return;
            }
            case 16: {
                ((androidx.navigation.compose.n_2) first).e((D1.i_2) second, false);
                return;
            }
            case 17: {
                ((B5.c_2) first).invoke((String) second);
                return;
            }
            case 18: {
                // Shares the app log file by e-mail through a FileProvider content URI.
                Context context = (Context) first;
                String sendTo = (String) second;
                // The log is expected at files/logs/app_log.txt inside the app's private files
                // directory, and the provider authority is the package name with ".provider"
                // appended.
                File filesDir = context.getFilesDir();
                File logDirectory = new File(filesDir, "logs");
                String authority = S_2.v(context.getPackageName(), ".provider");
                File currentLogFile = new File(logDirectory, "app_log.txt");
                R0.j_2 strategy = FileProvider.c(0, context, authority);
                String canonicalPath;
                try {
                    // The canonical path is what gets matched against the provider roots. If it
                    // cannot be resolved, the IOException is rethrown as IllegalArgumentException.
                    canonicalPath = currentLogFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + currentLogFile);
                }
                Map.Entry bestRoot = null;
                // Among the roots in strategy.b for which R0.j_2.a accepts the canonical path, the
                // one with the longest path wins, so a more specific root is chosen over an
                // enclosing one. If no root is accepted, an IllegalArgumentException is thrown.
                for (Object item : strategy.b.entrySet()) {
                    Map.Entry root = (Map.Entry) item;
                    String rootPath = ((File) root.getValue()).getPath();
                    if (R0.j_2.a(canonicalPath, rootPath)
                            && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                        bestRoot = root;
                    }
                }
                if (bestRoot == null) {
                    throw new IllegalArgumentException(S_2.k("Failed to find configured root that contains ", canonicalPath));
                }
                String bestRootPath = ((File) bestRoot.getValue()).getPath();
                // The root path is stripped from the front, along with a following separator when
                // the root does not end in "/". Example: root "/x/files" (length 8) and path
                // "/x/files/logs/app_log.txt" give substring(9) = "logs/app_log.txt".
                String subPath = bestRootPath.endsWith("/")
                        ? canonicalPath.substring(bestRootPath.length())
                        : canonicalPath.substring(bestRootPath.length() + 1);
                // The URI path is the encoded root name followed by the encoded sub-path, with "/"
                // left unescaped so the directory separators stay.
                String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(subPath, "/");
                Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("vnd.android.cursor.dir/email");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{sendTo});
                emailIntent.putExtra("android.intent.extra.STREAM", uri);
                emailIntent.putExtra("android.intent.extra.SUBJECT", "App logs for debugging");
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                // mail app read the content URI.
                emailIntent.addFlags(1);
                // The SEND intent is wrapped in a chooser titled "Send email...", with the single
                // recipient taken from the second operand.
                context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                return;
            }
            case 19: {
                ((OnboardingViewModel) first).submitOption();
                D1.o_2.i((D1.o_2) second, "overview");
                return;
            }
            case 20: {
                OverviewViewModel vm = (OverviewViewModel) first;
                // The new value is the negation of the flag currently held in the state, so each
                // call flips it.
                boolean newEnabled = !(Boolean) ((q1_2) second).getValue();
                // Persisting is handed to G2.f_2.L as an AntiShortsPersister carrying the view
                // model and the flipped value; this method does not wait for it.
                G2.f_2.L(r_2.L(vm), M5.M_2.b, 0, new AntiShortsPersister(vm, newEnabled, null), 2);
                return;
            }
            default: {
                // The URI string is read from the state at call time and passed to g0() on the
                // first operand as a VIEW intent.
                Uri uri = Uri.parse((String) ((q1_2) second).getValue());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ((a.k_2) first).g0(intent);
                return;
            }
        }
    }

    /**
     * Computes the value for value-producing kinds and returns the shared q5.l_2.a unit for kinds
     * handled by execute().
     */
    @Override
    public final Object l() {
        q5.l_2 unit = q5.l_2.a;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2: {
                // Kind 2 returns a Float. When the probed target reports pressed, the result is
                // one more than defaultValue.c(), so 3.0 becomes 4.0. Otherwise it is probe.a().
                t_2 defaultValue = (t_2) ((B5.a_2) first).l();
                u.d_2 probe = (u.d_2) (H_2) second;
                int mode = probe.a;
                r0_2 target = probe.c;
                boolean pressed;
                // Mode 0 reads the target as D_2, and every other mode reads it as w.H_2.
                switch (mode) {
                    case 0:
                        pressed = ((D_2) target).c();
                        break;
                    default:
                        pressed = ((w.H_2) target).c();
                        break;
                }
                return pressed ? defaultValue.c() + 1.0F : probe.a();
            }
            case 3: {
                w.r_2 selected = (w.r_2) ((q1_2) first).getValue();
                w.H_2 controller = (w.H_2) second;
                // Kind 3 builds a new s_2 from the controller, the currently selected value and a
                // binding that pairs the value from controller.d.f with that selection.
                v.Q_2 binding = new v.Q_2((H5.g_2) controller.d.f.getValue(), selected);
                return new s_2(controller, selected, binding);
            }
            case 4: {
                X.d_2 bounds = (X.d_2) first;
                // Kind 4 returns a non-null first operand unchanged. Otherwise it builds bounds
                // from origin X.c_2.b and the size of the coordinates from x.g_2.E0(), and returns
                // null if those coordinates are absent.
                if (bounds == null) {
                    l0.u_2 coordinates = ((x.g_2) second).E0();
                    if (coordinates != null) {
                        long size = u0.m_2.N(coordinates.K());
                        bounds = C5.h_2.f(X.c_2.b, size);
                    } else {
                        bounds = null;
                    }
                }
                return bounds;
            }
            case 5:
                execute();
                return unit;
            case 6: {
                A.A_2 focusListener = ((I0_2) first).s;
                // Kind 6 wraps the direction code e in a z0.l_2, passes it to the listener and
                // always returns TRUE.
                int direction = ((z0.m_2) second).e;
                focusListener.invoke(new z0.l_2(direction));
                return Boolean.TRUE;
            }
            case 7: {
                C.A_2 manager = (C.A_2) first;
                // Kind 7 returns an X.c_2 position. X.c_2.d is the fallback whenever the text is
                // empty, no handle is set, or any required layout or coordinates are missing.
                long packedSize = ((F0.i_2) ((n0_2) second).getValue()).a;
                x4.b_2.y(manager, "manager");
                long position;
                if (manager.j().a.a.length() == 0) {
                    position = X.c_2.d;
                } else {
                    O_2 handle = (O_2) manager.o.getValue();
                    int handleIndex;
                    if (handle == null) {
                        handleIndex = -1;
                    } else {
                        // The handle's ordinal is remapped through the switch map. 1 and 2 take
                        // the high 32 bits of the packed selection, 3 takes the low 32 bits, and
                        // any other value throws t0_2. Example: packed (5 << 32) | 9 gives 5 for
                        // handles 1 and 2 and 9 for handle 3.
                        handleIndex = C_2.$SwitchMap$A$O_2[handle.ordinal()];
                    }
                    if (handleIndex != -1) {
                        long rawOffset;
                        if (handleIndex != 1 && handleIndex != 2) {
                            if (handleIndex != 3) {
                                throw new t0_2(0);
                            }
                            long selection = manager.j().b;
                            int rangeConstant = A_2.c;
                            rawOffset = selection & 0xffffffffL;
                        } else {
                            long selection = manager.j().b;
                            int rangeConstant = A_2.c;
                            rawOffset = selection >> 32;
                        }
                        int rawIndex = (int) rawOffset;
                        // The raw index goes through manager.b.c() before being used as an offset
                        // into the layout.
                        int offset = manager.b.c(rawIndex);
                        I0_2 state = manager.d;
                        J0_2 layoutResult;
                        z_2 layout;
                        if (state != null && (layoutResult = state.c()) != null && (layout = layoutResult.a) != null) {
                            I0_2 textState = manager.d;
                            A.n0_2 textDelegate;
                            t0.e_2 text;
                            if (textState != null && (textDelegate = textState.a) != null && (text = textDelegate.a) != null) {
                                // The offset is clamped to 0..length-1 of the text. Example: with
                                // length 4, an offset of 7 becomes 3 and -2 becomes 0. Empty text
                                // makes the range empty, which throws.
                                H5.g_2 range = new H5.g_2(0, text.length() - 1, 1);
                                if ((Object) range instanceof H5.d_2) {
                                    Integer boxedOffset = offset;
                                    Comparable comparable = boxedOffset;
                                    Number number = boxedOffset;
                                    H5.d_2 floatRange = (H5.d_2) (Object) range;
                                    if (floatRange.a()) {
                                        throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                + floatRange + ".");
                                    }
                                    float start = floatRange.a;
                                    if (H5.d_2.b(comparable, start) && !H5.d_2.b(start, comparable)) {
                                        Float boxedStart = start;
                                        comparable = boxedStart;
                                        number = boxedStart;
                                    } else {
                                        float end = floatRange.b;
                                        if (H5.d_2.b(end, comparable) && !H5.d_2.b(comparable, end)) {
                                            Float boxedEnd = end;
                                            comparable = boxedEnd;
                                            number = boxedEnd;
                                        }
                                    }
                                    offset = number.intValue();
                                } else {
                                    if (range.isEmpty()) {
                                        throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                + range + ".");
                                    }
                                    if (offset < Integer.valueOf(0).intValue()) {
                                        offset = Integer.valueOf(0).intValue();
                                    } else {
                                        int last = range.b;
                                        if (offset > Integer.valueOf(last).intValue()) {
                                            offset = Integer.valueOf(last).intValue();
                                        }
                                    }
                                }
                                // The cursor rectangle at the clamped offset supplies the second
                                // coordinate used if the position is shown.
                                long cursorRect = layout.b(offset).a();
                                I0_2 coordinatesState = manager.d;
                                l0.u_2 innerCoordinates;
                                if (coordinatesState != null && (innerCoordinates = coordinatesState.g) != null) {
                                    J0_2 currentResult = coordinatesState.c();
                                    l0.u_2 decorationCoordinates;
                                    if (currentResult != null && (decorationCoordinates = currentResult.b) != null) {
                                        X.c_2 dragPosition = (X.c_2) manager.p.getValue();
                                        if (dragPosition != null) {
                                            // The drag position is converted with
                                            // decorationCoordinates.n() relative to the inner
                                            // coordinates, and its horizontal component is
                                            // compared against the line's extent.
                                            float dragX = X.c_2.d(decorationCoordinates.n(innerCoordinates, dragPosition.a));
                                            int line = layout.f(offset);
                                            int lineStart = layout.j(line);
                                            int lineEnd = layout.e(line, true);
                                            boolean reversed;
                                            // The selection counts as reversed when its high 32
                                            // bits exceed its low 32 bits; that flag is passed to
                                            // both E.q() edge lookups.
                                            if ((int) (manager.j().b >> 32) > (int) (manager.j().b & 0xffffffffL)) {
                                                reversed = true;
                                            } else {
                                                reversed = false;
                                            }
                                            float startX = E.q(layout, lineStart, true, reversed);
                                            float endX = E.q(layout, lineEnd, false, reversed);
                                            // The line's horizontal span is taken from its start
                                            // and end offsets, and min and max order the edges so
                                            // reversed text still gives a valid interval.
                                            float clampedX = v_2.o0(dragX, Math.min(startX, endX), Math.max(startX, endX));
                                            // Hide the magnifier once the drag moves too far past the line.
                                            position = Math.abs(dragX - clampedX) > (int) (packedSize >> 32) / 2 ? X.c_2.d
                                                    : innerCoordinates.n(decorationCoordinates, v_2.r(clampedX, X.c_2.e(cursorRect)));
                                        } else {
                                            position = X.c_2.d;
                                        }
                                    } else {
                                        position = X.c_2.d;
                                    }
                                } else {
                                    position = X.c_2.d;
                                }
                            } else {
                                position = X.c_2.d;
                            }
                        } else {
                            position = X.c_2.d;
                        }
                    } else {
                        position = X.c_2.d;
                    }
                }
                return new X.c_2(position);
            }
            case 8:
                execute();
                return unit;
            case 9:
                execute();
                return unit;
            case 11:
                execute();
                return unit;
            case 12:
                execute();
                return unit;
            case 13:
                execute();
                return unit;
            case 14:
                execute();
                return unit;
            case 15: {
                // Location of the preferences DataStore file.
                Context appContext = (Context) first;
                // Kind 15 builds the file name with x4.b_2.v0 from the name and ".preferences_pb",
                // joins it with "datastore/", and resolves it against the files directory of the
                // application context rather than the given context.
                x4.b_2.x(appContext, "applicationContext");
                String name = ((p1.b_2) second).a;
                x4.b_2.y(name, "name");
                String preferencesName = x4.b_2.v0(".preferences_pb", name);
                x4.b_2.y(preferencesName, "fileName");
                return new File(appContext.getApplicationContext().getFilesDir(), x4.b_2.v0(preferencesName, "datastore/"));
            }
            case 16:
                execute();
                return unit;
            case 17:
                execute();
                return unit;
            case 18:
                execute();
                return unit;
            case 19:
                execute();
                return unit;
            case 20:
                execute();
                return unit;
            case 21:
                execute();
                return unit;
            default: {
                // The default applies the function in first to second and expects a String back.
                // It builds F with the whole string and E2.a_2.o(length, length), so "abc" gives
                // o(3, 3), then passes it with t1_2.a to W5.m_2.v.
                String input = (String) ((B5.c_2) first).invoke(second);
                int length = input.length();
                return W5.m_2.v(new F(input, E2.a_2.o(length, length), 4), t1_2.a);
            }
        }
    }
}
