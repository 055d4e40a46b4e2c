/*
 * Runs one of several Compose lambda bodies chosen by kind, reading the two captured objects
 * differently for each. Kinds 0 to 2 return a composed modifier through composedModifier. Kind 3
 * puts a typeface span on a captured Spannable. Kind 5 emits a column inside a row scope while a
 * captured boolean state is true. Kind 4 and every other kind go through renderItem to emit a
 * lazy-list item. Every body that talks to the composer ends each group it starts, in reverse
 * order, so the composition stays balanced across recompositions.
 */
package app.ui.compose;

import runtime.StatePolicy;
import runtime.StateValue;
import runtime.StaticLocal;
import runtime.UpdaterScope;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.c1_2;

import app.ui.settings.SettingsComposables;
import app.ui.settings.TextLambda;

import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel;

import unnamed.SwitchLambda;

public final class ComposeLambda extends lambdas.BaseLambda implements functions.Func3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    /**
     * First captured value, typed per kind: an indication, a callback, a source-center function, a
     * Spannable, a state or a navigation target. A wrong type only fails at the cast inside the
     * body.
     */
    public final Object first;
    /**
     * Second captured value, also typed per kind: an interaction stream, a typeface resolver, a
     * modifier factory, a navigation host, a view model or a String.
     */
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        Object firstCapture = this.first;
        Object secondCapture = this.second;
        switch (this.kind) {
            // Kinds 0, 1 and 2 unpack their arguments the same way and differ only inside
            // composedModifier, which switches on kind again.
            case 0: {
                modifier.UiModifier receiver = (modifier.UiModifier) arg0;
                runtime.ComposeWriter composer = (runtime.ComposeWriter) arg1;
                ((Number) arg2).intValue();
                return composedModifier(receiver, composer);
            }
            case 1: {
                modifier.UiModifier receiver = (modifier.UiModifier) arg0;
                runtime.ComposeWriter composer = (runtime.ComposeWriter) arg1;
                ((Number) arg2).intValue();
                return composedModifier(receiver, composer);
            }
            case 2: {
                modifier.UiModifier receiver = (modifier.UiModifier) arg0;
                runtime.ComposeWriter composer = (runtime.ComposeWriter) arg1;
                ((Number) arg2).intValue();
                return composedModifier(receiver, composer);
            }
            case 3: {
                // Kind 3 applies the span style's font settings to the captured Spannable from
                // start to end. The style must be non-null, and a missing weight, style or
                // synthesis falls back to a default before the resolver runs.
                textstyle.SpanAttributes spanStyle = (textstyle.SpanAttributes) arg0;
                int start = ((Number) arg1).intValue();
                int end = ((Number) arg2).intValue();
                checks.ParamChecks.checkNotNullParameter(spanStyle, "spanStyle");
                Spannable spannable = (Spannable) firstCapture;
                functions.Func4 resolveTypeface = (functions.Func4) secondCapture;
                font.FontWeightValue weight = spanStyle.fontWeight;
                if (weight == null) {
                    weight = font.FontWeightValue.DEFAULT;
                }
                font.FontStyleValue style = spanStyle.fontStyle;
                // A null font style becomes style value 0; otherwise its value is copied into a
                // new wrapper.
                int styleValue = style != null ? style.value : 0;
                font.FontStyleValue fontStyle = new font.FontStyleValue(styleValue);
                font.FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                // Synthesis falls back to value 1 when absent, so a span style with neither style
                // nor synthesis resolves with FontStyleValue(0) and FontSynthesisValue(1).
                font.FontSynthesisValue fontSynthesis = new font.FontSynthesisValue(synthesis != null ? synthesis.value : 1);
                // The captured four-argument function turns family, weight, style and synthesis
                // into the Typeface; the family is passed exactly as the span style holds it, null
                // included.
                Typeface typeface = (Typeface) resolveTypeface.invoke(spanStyle.fontFamily, weight, fontStyle, fontSynthesis);
                spannable.setSpan(new spans.TypefaceSpanCompat(typeface), start, end, 33);
                return unit;
            }
            case 4:
                // Kind 4 and the default both delegate to renderItem, which switches on kind again
                // to pick its body.
                renderItem((lazy.ItemScope) arg0, (runtime.ComposeWriter) arg1, ((Number) arg2).intValue());
                return unit;
            case 5: {
                layout.RowArea rowScope = (layout.RowArea) arg0;
                runtime.ComposeWriter composer = (runtime.ComposeWriter) arg1;
                int changed = ((Number) arg2).intValue();
                checks.ParamChecks.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // When the change mask, masked with 81, equals 16 and the composer reports
                // skipping, the body is skipped and the previous composition's output stays in
                // place.
                if ((changed & 81) == 16) {
                    runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Content is emitted only while the captured state holds true; false emits
                // nothing, and a null value fails on unboxing.
                if ((Boolean) ((runtime.MutableValue) firstCapture).getValue()) {
                    modifier.HorizontalAlignment alignment = modifier.Alignments.horizontalAlignment;
                    modifier.ModifierRoot root = modifier.ModifierRoot.INSTANCE;
                    modifier.UiModifier padded = androidx.compose.foundation.layout.b_2.n(root, 0.0f, 0.0f, 8, 0.0f, 11);
                    navigation.NavigationHost navController = (navigation.NavigationHost) secondCapture;
                    modifier.UiModifier clickable = androidx.compose.foundation.a_2.h(padded, false, new androidx.navigation.compose.r_2(navController, 2), 7);
                    runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                    // Opens the outer group of the column. The groups opened here and below are
                    // closed by endNodeGroups after the content, so returning between them would
                    // leave the composer unbalanced.
                    impl.startGroup(-483455358);
                    measure.MeasureRule measureRule = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.verticalDefault, alignment, impl);
                    impl.startGroup(-1323940314);
                    // The compound key hash and current local map are read before the node starts,
                    // so they describe this position in the composition.
                    int keyHash = impl.compoundKeyHash;
                    runtime.LocalMap localMap = impl.currentLocalMap();
                    uinode.UiNode.COMPANION.getClass();
                    uinode.NodeConstructor constructor = uinode.UiNodeSetters.constructor;
                    composable.ComposableBlock content = androidx.compose.ui.layout.a_2.m(clickable);
                    // Nodes can only be emitted through a NodeApplier. The throw null ensures
                    // execution never passes this point: a NullPointerException is raised if
                    // invalidApplier returns.
                    if (!(impl.applier instanceof runtime.NodeApplier)) {
                        coroutines.ComposeSupport.invalidApplier();
                        throw null;
                    }
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and then updated.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    coroutines.ComposeSupport.updateNode(impl, measureRule, uinode.UiNodeSetters.setMeasurePolicy);
                    coroutines.ComposeSupport.updateNode(impl, localMap, uinode.UiNodeSetters.setLocalMap);
                    uinode.KeyHashSetter setKeyHash = uinode.UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged key causes no extra write.
                    if (impl.inserting || !checks.ParamChecks.areEqual(impl.rememberedValue(), keyHash)) {
                        androidx.datastore.preferences.protobuf.h0_2.o(keyHash, impl, keyHash, setKeyHash);
                    }
                    content.invoke(new UpdaterScope(impl), impl, 0);
                    impl.startGroup(2058660585);
                    androidx.compose.material3.q0_2.b(extensions.UiExtensions.upgradeIcon(), null, androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.j(root, 28), 0.0f, 4, 0.0f, 0.0f, 13), 0L, impl, 432, 8);
                    K1_2.b("Upgrade", null, ((androidx.compose.material3.S_2) impl.consume(androidx.compose.material3.U_2.a)).h(), units.Units.spOf(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3078, 0, 131058);
                    // Placed after the children so that the groups and node opened for this column
                    // end after their content.
                    support.GroupEnds.endNodeGroups(impl, false, true, false, false);
                }
                return unit;
            }
            default:
                renderItem((lazy.ItemScope) arg0, (runtime.ComposeWriter) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }

    /**
     * Builds the modifier for kinds 0, 1 and 2; kind 2 and any other kind take the default branch.
     * Each branch keeps its objects in composer groups and compares the remembered value against
     * the EMPTY sentinel to tell a first composition from a later one.
     */
    public final modifier.UiModifier composedModifier(modifier.UiModifier receiver, runtime.ComposeWriter composer) {
        sentinel.EmptySentinel empty = runtime.ComposerDefaults.EMPTY;
        Object firstCapture = this.first;
        Object secondCapture = this.second;
        switch (this.kind) {
            case 0: {
                checks.ParamChecks.checkNotNullParameter(receiver, "$this$composed");
                runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                impl.startGroup(-353972293);
                IndicationProvider indication = (IndicationProvider) firstCapture;
                // With no indication captured, FallbackIndication supplies the drawer; either way
                // the drawer is obtained for the captured interaction stream.
                IndicationDrawer drawer = (indication == null ? FallbackIndication.INSTANCE : indication).rememberDrawer((interaction.InteractionStream) secondCapture, impl);
                impl.startGroup(1157296644);
                boolean changed = impl.changed(drawer);
                Object remembered = impl.rememberedValue();
                // The wrapper is rebuilt only when the drawer changed or nothing is remembered
                // yet, so the same modifier instance comes back while the drawer stays the same.
                if (changed || remembered == empty) {
                    remembered = new IndicationInstanceWrapper(drawer);
                    impl.updateRememberedValue(remembered);
                }
                // The two endGroup calls close the remember group and then the outer group, in
                // reverse order of opening.
                impl.endGroup(false);
                IndicationInstanceWrapper wrapper = (IndicationInstanceWrapper) remembered;
                impl.endGroup(false);
                return wrapper;
            }
            case 1: {
                checks.ParamChecks.checkNotNullParameter(receiver, "$this$composed");
                runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                impl.startGroup(-102778667);
                impl.startGroup(773894976);
                impl.startGroup(-492369756);
                // The scope holder is created on the first composition from the composer's effect
                // context and kept afterwards. It is remembered without a key, so it is never
                // replaced.
                Object rememberedScope = impl.rememberedValue();
                if (rememberedScope == empty) {
                    context.ExecutionContext effectContext = runtime.Effects.effectContext(impl);
                    runtime.ScopeHolder holder = new runtime.ScopeHolder(effectContext);
                    impl.updateRememberedValue(holder);
                    rememberedScope = holder;
                }
                impl.endGroup(false);
                coroutines.TaskScope scope = ((runtime.ScopeHolder) rememberedScope).scope;
                impl.endGroup(false);
                impl.startGroup(-492369756);
                Object rememberedState = impl.rememberedValue();
                if (rememberedState == empty) {
                    // The state starts as null and, also remembered without a key, keeps its value
                    // across recompositions.
                    rememberedState = state.StateFactory.mutableStateOf(null, StatePolicy.DEFAULT);
                    impl.updateRememberedValue(rememberedState);
                }
                impl.endGroup(false);
                runtime.MutableValue valueState = (runtime.MutableValue) rememberedState;
                // The callback goes through rememberUpdatedState on every composition, so the
                // handler reads it through a state instead of holding one fixed instance.
                runtime.MutableValue updatedCallback = state.StateFactory.rememberUpdatedState((functions.Func1) firstCapture, impl);
                interaction.MutableInteractionStream source = (interaction.MutableInteractionStream) secondCapture;
                impl.startGroup(511388516);
                // The bitwise or evaluates both changed calls, so both keys are recorded every
                // time. The effect lambda is rebuilt when either key changed.
                boolean changed = impl.changed(valueState) | impl.changed(source);
                Object disposer = impl.rememberedValue();
                if (changed || disposer == empty) {
                    disposer = new SwitchLambda(14, valueState, source);
                    impl.updateRememberedValue(disposer);
                }
                impl.endGroup(false);
                runtime.Effects.disposableEffect(source, (functions.Func1) disposer, impl);
                // Pointer input is attached to a fresh root modifier, not to the receiver, and is
                // keyed on the source. The handler gets the scope, state, source and updated
                // callback.
                modifier.UiModifier result = pointer.PointerInputs.pointerInput(modifier.ModifierRoot.INSTANCE, source, new support.PointerHandler(scope, valueState, source, updatedCallback, null));
                impl.endGroup(false);
                return result;
            }
            default: {
                checks.ParamChecks.checkNotNullParameter(receiver, "$this$composed");
                runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                // Kind 2 animates toward a derived source center and hands a reader of the
                // animated state to the captured modifier factory.
                impl.startGroup(759876635);
                functions.Func0 sourceCenter = (functions.Func0) firstCapture;
                animation.SpringConfig spring = selection.MagnifierAnimation.spring;
                impl.startGroup(-1589795249);
                impl.startGroup(-492369756);
                Object rememberedTarget = impl.rememberedValue();
                // The derived state is remembered once without a key, so only the sourceCenter
                // function captured at the first composition is used afterwards.
                if (rememberedTarget == empty) {
                    rememberedTarget = state.StateFactory.derivedStateOf(sourceCenter);
                    impl.updateRememberedValue(rememberedTarget);
                }
                impl.endGroup(false);
                StateValue target = (StateValue) rememberedTarget;
                impl.startGroup(-492369756);
                Object rememberedAnimatable = impl.rememberedValue();
                // The animatable starts at the target's current offset, with the shared converter
                // and threshold; the derived state is read only once, at creation.
                if (rememberedAnimatable == empty) {
                    long initial = ((geometry.OffsetValue) target.getValue()).packed;
                    geometry.OffsetValue initialOffset = new geometry.OffsetValue(initial);
                    long threshold = selection.MagnifierAnimation.threshold;
                    geometry.OffsetValue thresholdOffset = new geometry.OffsetValue(threshold);
                    animation.ValueConverter converter = selection.MagnifierAnimation.converter;
                    rememberedAnimatable = new animation.AnimatedValue(initialOffset, converter, thresholdOffset, 8);
                    impl.updateRememberedValue(rememberedAnimatable);
                }
                impl.endGroup(false);
                animation.AnimatedValue animatable = (animation.AnimatedValue) rememberedAnimatable;
                // Keyed on the unit value, the effect starts once when this enters composition and
                // keeps the same target and animatable.
                runtime.Effects.launchedEffect(core.UnitValue.INSTANCE, new selection.MagnifierAnimationEffect(target, animatable, null), impl);
                animation.AnimatedState animatedState = animatable.state;
                impl.endGroup(false);
                functions.Func1 modifierFactory = (functions.Func1) secondCapture;
                impl.startGroup(1157296644);
                boolean changed = impl.changed(animatedState);
                Object reader = impl.rememberedValue();
                if (changed || reader == empty) {
                    reader = new StateReaderLambda(animatedState, 6);
                    impl.updateRememberedValue(reader);
                }
                impl.endGroup(false);
                // The captured factory builds the returned modifier from the reader. Its result is
                // cast to UiModifier, so a factory returning any other type fails here.
                modifier.UiModifier result = (modifier.UiModifier) modifierFactory.invoke(reader);
                impl.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Emits one lazy-list item for kind 4, and in the default branch for every other kind that
     * invoke sends here. Both branches require a non-null item scope and skip their body under the
     * same change-mask check as kind 5.
     */
    public final void renderItem(lazy.ItemScope itemScope, runtime.ComposeWriter composer, int changed) {
        Object firstCapture = this.first;
        Object secondCapture = this.second;
        switch (this.kind) {
            case 4: {
                checks.ParamChecks.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Elevation 4 and a rounded(8) shape are passed along with a value read from the
                // consumed composition local. The captured state and view model reach the content
                // only through the UiLambda wrapped by rememberLambda.
                float elevation = 4;
                shape.RoundedShape cardShape = shape.RoundedShapes.rounded(8);
                StaticLocal colorsLocal = androidx.compose.material3.U_2.a;
                c1_2.a(null, cardShape, ((androidx.compose.material3.S_2) ((runtime.ComposeWriterImpl) composer).consume(colorsLocal)).j(), 0L, 0.0f, elevation, coroutines.ComposeSupport.rememberLambda(composer, -1592311674, new gestures.UiLambda(10, (StateValue) firstCapture, (AppDetailsViewModel) secondCapture)), composer, 12779520, 89);
                return;
            }
            default: {
                checks.ParamChecks.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Default branch: the captured navigation target goes into NavClickLambda with 4,
                // and the captured String is handed to TextLambda for the item content.
                modifier.UiModifier clickable = androidx.compose.foundation.a_2.h(modifier.ModifierRoot.INSTANCE, false, new navigation.NavClickLambda((navigation.NavTarget) firstCapture, 4), 7);
                String text = (String) secondCapture;
                runtime.ComposeWriterImpl impl = (runtime.ComposeWriterImpl) composer;
                impl.startGroup(733328855);
                // Uses the box measure policy with the shared box alignment. Node creation, update
                // and key-hash steps follow the same order as in kind 5.
                measure.MeasureRule measureRule = layout.BoxPolicies.boxMeasurePolicy(modifier.Alignments.boxAlignment, false, impl);
                impl.startGroup(-1323940314);
                int keyHash = impl.compoundKeyHash;
                runtime.LocalMap localMap = impl.currentLocalMap();
                uinode.UiNode.COMPANION.getClass();
                uinode.NodeConstructor constructor = uinode.UiNodeSetters.constructor;
                composable.ComposableBlock content = androidx.compose.ui.layout.a_2.m(clickable);
                if (!(impl.applier instanceof runtime.NodeApplier)) {
                    coroutines.ComposeSupport.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                coroutines.ComposeSupport.updateNode(impl, measureRule, uinode.UiNodeSetters.setMeasurePolicy);
                coroutines.ComposeSupport.updateNode(impl, localMap, uinode.UiNodeSetters.setLocalMap);
                uinode.KeyHashSetter setKeyHash = uinode.UiNodeSetters.setCompositeKeyHash;
                if (impl.inserting || !checks.ParamChecks.areEqual(impl.rememberedValue(), keyHash)) {
                    androidx.datastore.preferences.protobuf.h0_2.o(keyHash, impl, keyHash, setKeyHash);
                }
                content.invoke(new UpdaterScope(impl), impl, 0);
                impl.startGroup(2058660585);
                checks.ParamChecks.rowItem(coroutines.ComposeSupport.rememberLambda(impl, 1964949780, new TextLambda(text, 2)), null, false, null, null, SettingsComposables.SurfacePaddedBlock, null, impl, 196998, 90);
                support.GroupEnds.endNodeGroups(impl, false, true, false, false);
                return;
            }
        }
    }
}
