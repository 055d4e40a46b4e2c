/*
 * A one-argument function object whose action is fixed by the integer kind and the two captured
 * values given at construction. Because all three fields are final, an instance always does the
 * same thing. invoke switches on kind. Some cases do their work inline: scroll deltas, navigation
 * options, font loading, typeface caching and edit-command descriptions. The other cases pass the
 * argument to a helper grouped by callback shape: disposable effects, drawing, completion,
 * placement, lazy list content or key events. Each helper switches on kind again, so a kind must
 * reach the helper whose matching case or default casts the captured values to the types that kind
 * was built with; a mismatch fails with ClassCastException.
 */
package unnamed;

import A.I0_2;
import A.P_2;
import A.m0_2;

import D1.A_2;
import D1.K_2;

import E4.v_2;

import G0.q_2;
import G0.s_2;

import I.W_2;
import I.X_2;
import I.n0_2;
import I.q1_2;

import M5.E;

import T.p_2;
import T.r_2;

import V5.C_2;

import app.ui.compose.ComposeLambda;
import app.ui.settings.HidePauseReelsItem;
import app.ui.settings.ListItemLambda;
import app.ui.settings.PreferenceItem;
import app.ui.settings.SettingsComposables;
import app.ui.settings.StringOrIgnoreFunction;
import app.ui.settings.UnitProvider;
import ui.permissions.LabelTextContent;

import Y.J_2;

import a1.H_2;
import a1.S_2;

import android.graphics.Typeface;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.material3.f1_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import i0.z_2;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import l0.Y_2;

import n0.I_2;

import o.j0_2;

import gestures.Z0_2;
import gestures.x0_2;

import t.D_2;
import t.i0_2;

import u.x_2;

import v.N_2;

import y0.t_2;

import z0.B_2;
import z0.F;
import z0.M_2;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class SwitchLambda extends C5.i_2 implements B5.c_2 {

    /**
     * Stores the selector and the two captured values. The types that captured1 and captured2 must
     * have depend on kind, as the casts in each branch show, and they sometimes appear in reverse
     * order (kinds 16 to 18 versus the default of disposableEffect).
     */
    public SwitchLambda(int kind, Object captured1, Object captured2) {
        super(1);
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    public final Object captured1;
    public final Object captured2;
    /**
     * The same value is read by invoke and again by the helper it calls, so both switches must
     * agree on what each kind means.
     */
    public final int kind;

    /**
     * Sets up a disposable effect and returns the object that undoes it, usually built from the
     * same captured values. Kinds 8, 10, 14, 22, 24 and 25 have their own cases; kind 28 from
     * invoke falls to the default.
     */
    public final W_2 disposableEffect(X_2 scope) {

        switch (this.kind) {
            case 8: {
                x4.b_2.y(scope, "$this$DisposableEffect");
                i0_2 holder = (i0_2) this.captured1;
                View view = (View) this.captured2;

                // getClass() dereferences holder, so a null holder fails here before any view
                // work.
                holder.getClass();
                x4.b_2.y(view, "view");
                // Only the first user attaches the listener to the view
                if (holder.s == 0) {
                    WeakHashMap weakHashMap = S_2.a;
                    D_2 listener = holder.t;
                    H_2.u(view, listener);
                    if (view.isAttachedToWindow()) {
                        // The view may already be attached, in which case no attach event will
                        // arrive, so insets are requested now for the listener.
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    S_2.m(view, listener);
                }
                // Counts users of the holder. For example, the first call sees s = 0, attaches the
                // listener and leaves s = 1; a second call skips attaching and leaves s = 2. The
                // returned j0_2 of kind 3 keeps holder and view.
                holder.s++;
                return new j0_2(3, holder, view);
            }
            case 10: {
                x4.b_2.y(scope, "$this$DisposableEffect");
                N_2 registry = (N_2) this.captured1;
                Object entry = this.captured2;
                // The entry is removed from registry.c during setup; the returned j0_2 keeps
                // registry and entry for the disposal step.
                registry.c.remove(entry);
                return new j0_2(4, registry, entry);
            }
            case 14: {
                x4.b_2.y(scope, "$this$DisposableEffect");
                n0_2 store = (n0_2) this.captured1;
                s.m_2 key = (s.m_2) this.captured2;
                // Setup does nothing here; store and key are only kept in the returned j0_2.
                return new j0_2(5, store, key);
            }

            case 22: {
                x4.b_2.y(scope, "$this$DisposableEffect");
                q_2 popupLayout = (q_2) this.captured1;
                // The position provider must be set before l() is called on the popup; the
                // disposal object returned is a fresh G0.f_2 holding no captured values.
                popupLayout.setPositionProvider((s_2) this.captured2);
                popupLayout.l();
                return new G0.f_2();
            }
            case 24: {
                D1.o_2 navHost = (A_2) this.captured1;
                u_2 owner = (u_2) this.captured2;
                navHost.getClass();
                x4.b_2.y(owner, "owner");
                // Move the observer from the previous lifecycle owner to the new one
                if (!x4.b_2.p(owner, navHost.o)) {
                    u_2 lifecycleOwner = navHost.o;
                    D1.k_2 observer = navHost.s;
                    // On the first call there is no previous owner, so there is no lifecycle to
                    // detach the observer from.
                    if (lifecycleOwner != null) {
                        w_2 lifecycle = lifecycleOwner.i();
                        if (lifecycle != null) {
                            lifecycle.g(observer);
                        }
                    }
                    navHost.o = owner;
                    // When owner equals the current navHost.o, the branch is skipped, so repeated
                    // calls with the same owner never register the observer twice.
                    owner.i().a(observer);
                }
                return new f1_2();
            }

            case 25: {
                // Unlike the other cases, neither kind 24 nor kind 25 passes scope to x4.b_2.y;
                // this case only packages captured1 and captured2 into a j0_2 of kind 8.
                androidx.navigation.compose.i_2 entry = (androidx.navigation.compose.i_2) this.captured2;
                return new j0_2(8, (q1_2) this.captured1, entry);
            }

            default: {
                x4.b_2.y(scope, "$this$DisposableEffect");
                n0_2 store = (n0_2) this.captured2;
                // A new observer over store is created on every call and registered on the owner's
                // lifecycle; the returned j0_2 of kind 9 holds owner and that same observer so it
                // can be removed later.
                D1.k_2 observer = new D1.k_2(store, 2);
                u_2 owner = (u_2) this.captured1;
                owner.i().a(observer);
                return new j0_2(9, owner, observer);
            }
        }
    }

    /**
     * Kind 2 uses its own case. Kind 3 reaches the default, which casts captured1 to Y.A_2 and
     * captured2 to Y.m_2 and passes them to a0.g_2.H after calling a() on the scope.
     */
    public final void drawWithContent(a0.f_2 drawScope) {

        switch (this.kind) {
            case 2: {
                x4.b_2.y(drawScope, "$this$onDrawWithContent");
                ((I_2) drawScope).a();
                A.S_2.u(this.captured1);
                throw null;
            }

            default: {
                x4.b_2.y(drawScope, "$this$onDrawWithContent");
                ((I_2) drawScope).a();
                a0.g_2.H(drawScope, (Y.A_2) this.captured1, (Y.m_2) this.captured2, 0.0F, null, 60);
                return;
            }
        }
    }

    /**
     * Kind 5 calls l with captured2 on field a of captured1 and ignores error. Kind 26 reaches the
     * default, which settles the future held by the captured call according to the outcome.
     */
    public final void onCompletion(Throwable error) {

        switch (this.kind) {
            case 5: {
                ((q.b_2) this.captured1).a.l((q.c_2) this.captured2);
                return;
            }

            default: {
                // Each branch sets call.d first, then settles call.b only if it is still present.
                // Cancellation uses cancel(true), other errors use j(error), and success uses
                // i(result).
                if (error != null) {
                    if (error instanceof CancellationException) {
                        H0.i_2 call = (H0.i_2) this.captured1;
                        call.d = true;
                        H0.k_2 future = call.b;
                        // The fields a, b and c are cleared only when the future reports that this
                        // call settled it. Example: after a first completion clears b, a repeated
                        // completion finds b null and only sets d again.
                        if (future != null && future.b.cancel(true)) {
                            call.a = null;
                            call.b = null;
                            call.c = null;
                        }
                    } else {
                        H0.i_2 call = (H0.i_2) this.captured1;
                        call.d = true;
                        H0.k_2 future = call.b;
                        if (future != null && future.b.j(error)) {
                            call.a = null;
                            call.b = null;
                            call.c = null;
                        }
                    }
                } else {
                    H0.i_2 call = (H0.i_2) this.captured1;
                    // The value is read from captured2 only on the success path, since there is no
                    // result when error is non-null.
                    Object result = ((M5.H_2) this.captured2).g();
                    call.d = true;
                    H0.k_2 future = call.b;
                    if (future != null && future.b.i(result)) {
                        call.a = null;
                        call.b = null;
                        call.c = null;
                    }
                }
                return;
            }
        }
    }

    /**
     * Kinds 9, 16 and 17 have their own cases; kind 18 reaches the default.
     */
    public final void place(l0.X_2 scope) {

        switch (this.kind) {
            case 9: {
                x4.b_2.y(scope, "$this$invoke");
                List children = (List) this.captured1;
                u.w_2 placeable = (u.w_2) this.captured2;
                int size = children.size();
                // Compares children by identity and places them in list order, leaving out the
                // captured one. Example: children [a, b, c] with placeable b places a, c, then b.
                // If placeable is not in the list it is still placed at the end; if it is null,
                // each child is placed exactly once.
                for (int index = 0; index < size; index = index + 1) {
                    u.w_2 child = (u.w_2) children.get(index);
                    if (child != placeable) {
                        child.b(scope);
                    }
                }
                // The captured item is placed after all others
                if (placeable != null) {
                    placeable.b(scope);
                }
                return;
            }

            case 16: {
                x4.b_2.y(scope, "$this$layout");
                // Places captured1 at offset (0, 0), passing the x field of captured2 as the last
                // argument. Case 17 and the default do the same through h with a trailing 4,
                // differing only in captured2's type and field.
                l0.X_2.b((Y_2) this.captured1, 0, 0, ((r_2) this.captured2).x);
                return;
            }

            case 17: {
                x4.b_2.y(scope, "$this$layout");
                l0.X_2.h(scope, (Y_2) this.captured1, 0, 0, ((Y.l_2) this.captured2).x, 4);
                return;
            }

            default: {
                x4.b_2.y(scope, "$this$layout");
                l0.X_2.h(scope, (Y_2) this.captured1, 0, 0, ((J_2) this.captured2).N, 4);
                return;
            }
        }
    }

    /**
     * Kind 1 uses its own case. Kind 27 and any other kind that reaches the default of invoke use
     * the default here, which adds the settings entries.
     */
    public final void lazyColumnContent(x_2 scope) {

        switch (this.kind) {
            case 1: {
                x4.b_2.y(scope, "$this$LazyColumn");

                // The list is read from the state once per call, and keys, content types and count
                // all come from this same list, so they stay consistent. For example, three names
                // give one interval of count 3 whose lookups index that list.
                List screenNames = (List) ((q1_2) this.captured1).getValue();
                h_2 content = h_2.b;
                D1.o_2 navController = (D1.o_2) this.captured2;
                h_2 contentType = h_2.c;

                int count = screenNames.size();
                i_2 keys = new i_2(content, screenNames, 0);
                i_2 contentTypes = new i_2(contentType, screenNames, 1);
                // Item content wraps a j_2 that captures both the list and the nav controller, so
                // each item can reach them.
                P.b_2 itemContent = E.k(-632812321, new j_2(0, screenNames, navController), true);

                u.i_2 lazyListScope = (u.i_2) scope;
                u.g_2 interval = new u.g_2(keys, contentTypes, itemContent);
                lazyListScope.j.a(count, interval);
                return;
            }

            default: {
                x4.b_2.y(scope, "$this$LazyColumn");
                StringOrIgnoreFunction valueMapper = StringOrIgnoreFunction.b;
                T.m_2 modifier = T.m_2.c;
                p_2 clickableModifier = androidx.compose.foundation.a_2.h(modifier, false, UnitProvider.a, 7);
                q1_2 customMessage = (n0_2) this.captured1;
                // The boolean in captured1 decides the message entry. When true, the entry is an
                // editable preference keyed "popup_message". When false, it is a locked entry
                // built with the nav controller and added with null key and content type.
                if (((Boolean) customMessage.getValue()).booleanValue()) {
                    P.b_2 title = E.k(1962939819, new LabelTextContent("Personalize PopUp message", 1), true);
                    P.b_2 textField = C_2.a;
                    String defaultMessage = "Take a deep breath... Do you really want to continue scrolling?";
                    // The key "popup_message" passed here matches the key given to t1 just below,
                    // and the long string is the default message used when none is stored.
                    PreferenceItem preferenceItem = new PreferenceItem(valueMapper, clickableModifier, title, textField, "popup_message", defaultMessage, "AntiScroll Popup message");
                    P.b_2 messageItem = E.k(-955259547, preferenceItem, true);
                    ((u.i_2) scope).t1("popup_message", "TextFieldPreference", messageItem);
                } else {
                    I.A_2 lockedMessage = new I.A_2((D1.o_2) this.captured2, "AntiScroll Popup message", "Personalize PopUp message", 2);
                    P.b_2 lockedMessageItem = E.k(2055016943, lockedMessage, true);
                    ((u.i_2) scope).t1(null, null, lockedMessageItem);
                }
                // The state is read again rather than reused, so the two entries each follow its
                // value at the moment they are added.
                if (((Boolean) customMessage.getValue()).booleanValue()) {
                    p_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                    HidePauseReelsItem hidePauseReels = new HidePauseReelsItem(fillModifier);
                    P.b_2 hidePauseReelsItem = E.k(2055102718, hidePauseReels, true);
                    ((u.i_2) scope).t1("hidePauseReels", "CheckboxPreference", hidePauseReelsItem);
                } else {
                    // The locked variant hands the nav controller and the entry title to a
                    // ComposeLambda of kind 6 instead of a checkbox.
                    ComposeLambda lockedHidePauseReels = new ComposeLambda(6, (D1.o_2) this.captured2, "Hide Pause Reels Button");
                    P.b_2 lockedHidePauseReelsItem = E.k(-804798298, lockedHidePauseReels, true);
                    ((u.i_2) scope).t1(null, null, lockedHidePauseReelsItem);
                }
                // The order of these calls sets the list order: first, list item 0, second, third,
                // fourth, then list item 1.
                x_2.a(scope, SettingsComposables.LazyItemFirst);
                D1.o_2 navController = (D1.o_2) this.captured2;
                ListItemLambda firstListItem = new ListItemLambda(navController, 0);
                P.b_2 firstItem = E.k(-1258076926, firstListItem, true);
                u.i_2 lazyListScope = (u.i_2) scope;
                lazyListScope.t1(null, null, firstItem);
                x_2.a(scope, SettingsComposables.LazyItemSecond);
                x_2.a(scope, SettingsComposables.LazyItemThird);
                x_2.a(scope, SettingsComposables.LazyItemFourth);
                // Reuses the same nav controller as the first list item, with index 1 selecting
                // its variant.
                ListItemLambda secondListItem = new ListItemLambda(navController, 1);
                lazyListScope.t1(null, null, E.k(-1888279802, secondListItem, true));
                return;
            }
        }
    }

    /**
     * Returns whether the event was consumed. Kind 12 uses its own case; kind 13 reaches the
     * default.
     */
    public final Boolean onKeyEvent(KeyEvent keyEvent) {

        switch (this.kind) {
            case 12: {
                x4.b_2.y(keyEvent, "keyEvent");
                boolean z = false;
                I0_2 selectionManager = (I0_2) this.captured1;
                // Key code 4 is the back key
                if (selectionManager.a() == P_2.Selection && keyEvent.getKeyCode() == 4
                        && G2.f_2.v(androidx.compose.ui.input.key.a_2.c(keyEvent), 1)) {
                    C.A_2 onBackPressed = (C.A_2) this.captured2;
                    onBackPressed.g(null);
                    z = true;
                }
                return z;
            }

            default: {
                x4.b_2.y(keyEvent, "keyEvent");
                InputDevice inputDevice = keyEvent.getDevice();
                // Events without a device, from non-keyboard sources or from virtual devices are
                // not consumed, so other handlers can see them.
                if (inputDevice == null) {
                    return false;
                }

                // Only physical keyboard devices are handled
                boolean isKeyboard = inputDevice.supportsSource(513);
                if (!isKeyboard) {
                    return false;
                } else if (inputDevice.isVirtual()) {
                    return false;
                } else {
                    // The same type check as kind 12, here against 2; events failing it return
                    // false before any key code is examined.
                    boolean flag = G2.f_2.v(androidx.compose.ui.input.key.a_2.c(keyEvent), 2);
                    // D-pad keys (19-22) move focus, the center key (23) shows the keyboard
                    if (!flag) {
                        return false;
                    } else if (v_2.G(19, keyEvent)) {
                        W.e_2 focusManager = (W.e_2) this.captured1;
                        // Each of codes 19 to 22 passes a different direction code to b, and the
                        // result of b is returned as the consumed flag.
                        boolean b = ((W.f_2) focusManager).b(5);
                        return b;
                    } else {
                        boolean handled;
                        if (v_2.G(20, keyEvent)) {
                            W.e_2 focusManager = (W.e_2) this.captured1;
                            boolean b = ((W.f_2) focusManager).b(6);
                            handled = b;
                        } else if (v_2.G(21, keyEvent)) {
                            W.e_2 focusManager = (W.e_2) this.captured1;
                            boolean b = ((W.f_2) focusManager).b(3);
                            handled = b;
                        } else if (v_2.G(22, keyEvent)) {
                            W.e_2 focusManager = (W.e_2) this.captured1;
                            boolean b = ((W.f_2) focusManager).b(4);
                            handled = b;
                        } else if (v_2.G(23, keyEvent)) {
                            I0_2 selectionManager = (I0_2) this.captured2;
                            M_2 focusedRect = selectionManager.d;
                            // Key 23 is always reported as consumed, but the ShowKeyboard command
                            // is sent only when selectionManager.d is present and its a() is true.
                            if (focusedRect != null && focusedRect.a()) {
                                z0.J_2 command = (z0.J_2) focusedRect.b;
                                command.a(z0.H_2.ShowKeyboard);
                            }
                            handled = true;
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Cases that only cause side effects return q5.l_2.a; the others return
     * the value they compute.
     */
    @Override
    public final Object invoke(Object p1) {

        switch (this.kind) {
            case 0: {
                ((Boolean) p1).getClass();
                // The Boolean argument is only dereferenced; its value does not change what m0_2.X
                // is called with.
                m0_2.X((K4.a_2) this.captured1, (D1.o_2) this.captured2);
                return q5.l_2.a;
            }

            case 1: {
                lazyColumnContent((x_2) p1);
                return q5.l_2.a;
            }

            case 2: {
                drawWithContent((a0.f_2) p1);
                return q5.l_2.a;
            }

            case 3: {
                drawWithContent((a0.f_2) p1);
                return q5.l_2.a;
            }

            case 5: {
                onCompletion((Throwable) p1);
                return q5.l_2.a;
            }

            case 6: {
                long available = ((X.c_2) p1).a;
                x0_2 orientationBehavior = (x0_2) this.captured1;
                // Reverse scrolling flips the delta before and after dispatching it
                long consumed = orientationBehavior.a((q.i0_2) this.captured2,
                        orientationBehavior.b ? X.c_2.h(-1.0F, available) : available, 2);
                long result = orientationBehavior.b ? X.c_2.h(-1.0F, consumed) : consumed;
                return new X.c_2(result);
            }

            case 7: {
                ((Number) p1).longValue();
                Z0_2 nestedScrollConnection = (Z0_2) this.captured1;
                // The accumulated value is read and reset to zero before captured2 is called, so
                // it is handed over once; a later call with nothing new accumulated passes 0. The
                // long argument itself is ignored.
                float accumulatedY = nestedScrollConnection.d;
                nestedScrollConnection.d = 0.0f;
                ((B5.c_2) this.captured2).invoke(accumulatedY);
                return q5.l_2.a;
            }

            case 8: {
                return this.disposableEffect((X_2) p1);
            }

            case 9: {
                place((l0.X_2) p1);
                return q5.l_2.a;
            }

            case 10: {
                return this.disposableEffect((X_2) p1);
            }

            case 11: {
                F coordinates = (F) p1;
                x4.b_2.y(coordinates, "it");
                // captured2 is notified only when the new coordinates do not match captured1 as
                // tested by x4.b_2.p.
                if (!x4.b_2.p((F) this.captured1, coordinates)) {
                    ((B5.c_2) this.captured2).invoke(coordinates);
                }
                return q5.l_2.a;
            }

            case 12: {
                // The argument wraps a platform KeyEvent in field a. Kind 12 and kind 13 unwrap it
                // the same way but take different paths inside onKeyEvent.
                return this.onKeyEvent(((g0.b_2) p1).a);
            }

            case 13: {
                return this.onKeyEvent(((g0.b_2) p1).a);
            }

            case 14: {
                return this.disposableEffect((X_2) p1);
            }

            case 15: {
                z_2 change = (z_2) p1;
                x4.b_2.y(change, "it");
                C.h_2 handler = (C.h_2) this.captured1;
                C.k_2 key = (C.k_2) this.captured2;
                // change.a() is called only when the handler accepts change.c for the captured
                // key; otherwise the change is left untouched.
                if (handler.a(change.c, key)) {
                    change.a();
                }
                return q5.l_2.a;
            }

            case 16: {
                place((l0.X_2) p1);
                return q5.l_2.a;
            }

            case 17: {
                place((l0.X_2) p1);
                return q5.l_2.a;
            }

            case 18: {
                place((l0.X_2) p1);
                return q5.l_2.a;
            }

            case 19: {
                x4.b_2.y((B5.c_2) p1, "onAsyncCompletion");
                y0.f_2 resolver = (y0.f_2) this.captured1;
                y0.i_2 fontListAdapter = resolver.d;
                y0.s_2 typefaceRequest = (y0.s_2) this.captured2;
                q4.d_2 platformFontLoader = resolver.a;
                i0.N_2 createDefaultTypeface = resolver.f;
                fontListAdapter.getClass();
                x4.b_2.y(typefaceRequest, "typefaceRequest");
                x4.b_2.y(platformFontLoader, "platformFontLoader");
                x4.b_2.y(createDefaultTypeface, "createDefaultTypeface");

                y0.f_2 platformResolver = (y0.f_2) this.captured1;
                y4.c_2 platformAdapter = platformResolver.e;
                y0.s_2 request = (y0.s_2) this.captured2;
                q4.d_2 fontLoader = platformResolver.a;
                i0.N_2 defaultTypeface = platformResolver.f;
                platformAdapter.getClass();
                x4.b_2.y(request, "typefaceRequest");
                x4.b_2.y(fontLoader, "platformFontLoader");
                x4.b_2.y(defaultTypeface, "createDefaultTypeface");
                // Style, weight and family all come from the captured request. A null family or a
                // y0.b_2 family loads via q4.d_2.i with a null family; a y0.m_2 family passes its
                // field c; any other family leaves result null.
                int style = request.c;
                y0.l_2 fontWeight = request.b;
                y0.e_2 fontFamily = request.a;
                t_2 result = null;
                load: {
                    Typeface typeface;
                    if (fontFamily == null || fontFamily instanceof y0.b_2) {
                        ((q4.d_2) (y0.q_2) platformAdapter.b).getClass();
                        x4.b_2.y(fontWeight, "fontWeight");
                        typeface = q4.d_2.i(null, fontWeight, style);
                    } else {
                        // Other font families are not handled here
                        if (!(fontFamily instanceof y0.m_2)) {
                            // Leaving the labelled block skips the assignment, so result stays
                            // null and the exception below is thrown.
                            break load;
                        }
                        y0.q_2 loader = (y0.q_2) platformAdapter.b;
                        y0.m_2 namedFamily = (y0.m_2) fontFamily;
                        ((q4.d_2) loader).getClass();
                        x4.b_2.y(fontWeight, "fontWeight");
                        typeface = q4.d_2.i(namedFamily.c, fontWeight, style);
                    }
                    // Every typeface loaded here is wrapped with the flag set to true, so case 20
                    // would store such a result in the cache.
                    result = new t_2(typeface, true);
                }

                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }

            case 20: {
                y0.u_2 typefaceResult = (y0.u_2) p1;
                x4.b_2.y(typefaceResult, "finalResult");
                i.A_2 typefaceCache = (i.A_2) this.captured1;
                q4.d_2 lock = (q4.d_2) typefaceCache.b;
                y0.s_2 typefaceRequest = (y0.s_2) this.captured2;
                // Cache writes hold the lock taken from typefaceCache.b, so they are serialized
                // with other code synchronizing on the same object. A result with flag b set is
                // stored under the request; any other result removes the request's entry.
                synchronized (lock) {
                    if (((t_2) typefaceResult).b) {
                        ((x0.b_2) typefaceCache.c).b(typefaceRequest, typefaceResult);
                    } else {
                        ((x0.b_2) typefaceCache.c).c(typefaceRequest);
                    }
                }
                return q5.l_2.a;
            }

            case 21: {
                z0.g_2 command = (z0.g_2) p1;
                x4.b_2.y(command, "it");
                // The current command is marked with an arrow
                StringBuilder builder = A.S_2.o((z0.g_2) this.captured1 == command ? " > " : "   ");
                ((z0.h_2) this.captured2).getClass();
                String description;
                // Commit and composing commands describe the length of their text and their cursor
                // position rather than the text itself. The other listed command types use their
                // own toString, and any unlisted type is named by its class, or by a placeholder
                // when the class has no name.
                if (command instanceof z0.c_2) {
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    z0.c_2 commitText = (z0.c_2) command;
                    description = A.S_2.l(commitBuilder.append(commitText.a.a.length()).append(", newCursorPosition="), commitText.b, ')');
                } else if (command instanceof B_2) {
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    B_2 composingText = (B_2) command;
                    description = A.S_2.l(composingBuilder.append(composingText.a.a.length()).append(", newCursorPosition="), composingText.b, ')');
                } else if (command instanceof z0.A_2) {
                    description = command.toString();
                } else if (command instanceof z0.e_2) {
                    description = command.toString();
                } else if (command instanceof z0.f_2) {
                    description = command.toString();
                } else if (command instanceof z0.C_2) {
                    description = command.toString();
                } else if (command instanceof z0.j_2) {
                    description = command.toString();
                } else if (command instanceof z0.d_2) {
                    description = command.toString();
                } else {
                    String className = C5.v_2.a(command.getClass()).b();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(description).toString();
            }

            case 22: {
                return this.disposableEffect((X_2) p1);
            }

            case 23: {
                D1.F optionsBuilder = (D1.F) p1;
                x4.b_2.y(optionsBuilder, "$this$navOptions");
                D1.b_2 animationsBlock = D1.b_2.q;
                D1.d_2 animations = new D1.d_2();
                // Both animation fields start at -1 before animationsBlock runs, so any field the
                // block leaves unset is copied into the options as -1.
                animations.a = -1;
                animations.b = -1;
                animationsBlock.invoke(animations);
                int enterAnimation = animations.a;
                D1.D_2 options = optionsBuilder.a;
                options.a = enterAnimation;
                options.b = animations.b;
                options.c = -1;
                options.d = -1;
                D1.v_2 destination = (D1.v_2) this.captured1;
                // Only a D1.x_2 destination is walked; for any other destination only the
                // animation values above are applied.
                if (destination instanceof D1.x_2) {
                    int ignoredDestinationField = D1.v_2.s;
                    J5.e_2 hierarchy = E0.d_2.h(destination);
                    D1.o_2 navController = (D1.o_2) this.captured2;
                    Iterator iterator = hierarchy.iterator();
                    D1.v_2 ancestor;
                    D1.v_2 currentDestination;
                    // Stops at the first ancestor that matches the current entry
                    do {
                        // When the hierarchy runs out without a match, the options pop up to the
                        // start destination's id from C.i_2.s(graph).q. This path throws if the
                        // controller has no graph set.
                        if (!iterator.hasNext()) {
                            int ignoredGraphField = D1.x_2.x;
                            D1.x_2 graph = navController.c;
                            if (graph == null) {
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()"
                                        .toString());
                            }
                            int startId = C.i_2.s(graph).q;
                            D1.b_2 popUpToBlock = D1.b_2.r;
                            optionsBuilder.d = startId;
                            K_2 popUpTo = new K_2();
                            popUpToBlock.invoke(popUpTo);
                            optionsBuilder.e = popUpTo.a;
                            break;
                        }
                        ancestor = (D1.v_2) iterator.next();
                        // The current entry is re-read for each ancestor. A null entry is compared
                        // as null, so the loop then continues until a null ancestor or the end of
                        // the hierarchy.
                        D1.i_2 currentEntry = (D1.i_2) navController.g.r();
                        if (currentEntry != null) {
                            currentDestination = currentEntry.b;
                        } else {
                            currentDestination = null;
                        }
                    } while (!x4.b_2.p(ancestor, currentDestination != null ? currentDestination.b : null));
                }
                return q5.l_2.a;
            }

            case 24: {
                return this.disposableEffect((X_2) p1);
            }

            case 25: {
                return this.disposableEffect((X_2) p1);
            }

            case 26: {
                onCompletion((Throwable) p1);
                return q5.l_2.a;
            }

            case 28: {
                return this.disposableEffect((X_2) p1);
            }

            // Any kind without its own case here, including 27, is treated as lazy column content
            // and reaches that method's default branch.
            default: {
                lazyColumnContent((x_2) p1);
                return q5.l_2.a;
            }
        }
    }
}
