/*
 * Packs one of sixteen composable calls behind a two-argument function. The kind field picks the
 * call, first and second hold its two arguments, and changed carries the caller's changed bits.
 * The invoke method unboxes the composer and the flags and hands them to renderContent. Its switch
 * casts first and second to the types that branch needs. Most branches pass changed on with bit 1
 * set through updateChangedFlags. Branches 4 and 6 to 9 may skip when the flags show no change,
 * and branch 8 builds a column layout node inline before it runs its content.
 */
package unnamed;

import common.GroupHelpers;
import common.ScreenBlocks;

import runtime.ComposerImplementation;
import runtime.ObservableState;
import runtime.ProvidedLocalValue;

import coroutines.NodeUpdates;

import ui.UiModifier;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.T0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.K0_2;
import androidx.compose.ui.platform.g0_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import measure.LayoutPolicy;

import layoutkit.ColumnPolicies;
import layoutkit.ColumnScopes;
import layoutkit.SizeModifiers;

import dialogs.DialogOptions;

import holders.ScopeHolder;

public final class ContentLambda extends jvm.LambdaBase implements functions.TwoArgFunction {

    // Selects which composable call this lambda performs.
    public final int kind;
    /**
     * The first argument of the selected call; its type depends on kind, for example a Navigator
     * for kind 0 or a String for kind 1 and the default branch.
     */
    public final Object first;
    /**
     * The caller's changed bits; either passed with bit 1 set through updateChangedFlags, or
     * shifted and masked into content flags for kinds 4 and 6 to 9.
     */
    public final int changed;
    /**
     * The second argument of the selected call; like first, it is cast in each branch, and a wrong
     * type throws ClassCastException there.
     */
    public final Object second;

    /**
     * Always builds kind 6, where content receives the float read from state at each render.
     */
    public ContentLambda(functions.ThreeArgFunction content, int changedFlags, ObservableState state) {
        super(2);
        this.kind = 6;
        this.first = content;
        this.changed = changedFlags;
        this.second = state;
    }

    /**
     * The parameter order differs from field order, with changedFlags second and kind third, so a
     * swapped call would pick the wrong branch.
     */
    public ContentLambda(Object obj, int changedFlags, int kind, Object obj2) {
        super(2);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.changed = changedFlags;
    }

    /**
     * Runs the call chosen by kind against composer; flags are the flags this lambda was invoked
     * with, and only the branches that test for skipping read them.
     */
    public final void renderContent(runtime.ComposerApi composer, int flags) {
        switch (this.kind) {
            case 0:
                // Or-ing 1 sets the lowest bit before updateChangedFlags; for example, changed 4
                // becomes 5.
                ScreenBlocks.modelScreen((navigation.Navigator) this.first, (models.ScreenModel) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ScreenBlocks.labeledScreen((String) this.first, (functions.OneArgFunction) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                androidx.compose.foundation.a_2.a((UiModifier) this.first, (functions.OneArgFunction) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                extras.ComposeExtras.dialog((functions.NoArgFunction) this.first, (DialogOptions) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 4: {
                // Nothing changed: skip this group when the composer allows it
                if ((flags & 11) == 2) {
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Stores a remembered saveable holder in the holder's current state before content
                // runs, so content sees that value through holder.
                ScopeHolder holder = (ScopeHolder) this.first;
                saveable.SaveableHolder saveableHolder = extras.ComposeExtras.rememberSaveableHolder(composer);
                // Content then gets holder with flags ((changed << 3) & 112) | 8; for changed 2
                // that is 16 | 8 = 24.
                holder.current.setValue(saveableHolder);
                ((functions.ThreeArgFunction) this.second).call(holder, composer, ((this.changed << 3) & 112) | 8);
                break;
            }
            case 5:
                common.IconList.show((graphics.IconSource) this.first, (List) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 6: {
                // Same skip test as kind 4: flags 2 gives 2 & 11 = 2 and may skip, while flags 3
                // gives 3 and always runs the content.
                if ((flags & 11) == 2) {
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                functions.ThreeArgFunction content = (functions.ThreeArgFunction) this.first;
                ObservableState state = (ObservableState) this.second;
                animation.MotionSpec spec = motion.MotionDefaults.spec;
                // Reads the state's current value as a Number and passes its float; the flags keep
                // changed bits 10 to 12 moved down by six, so changed 1024 gives 16.
                content.call(((Number) state.getValue()).floatValue(), composer, (this.changed >> 6) & 112);
                break;
            }
            case 7: {
                if ((flags & 11) == 2) {
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Passes field j of the N1_2 held in first, not the object itself, together with
                // second as the content.
                K1_2.a(((N1_2) this.first).j, (functions.TwoArgFunction) this.second, composer, (this.changed >> 6) & 112);
                break;
            }
            case 8: {
                if ((flags & 11) == 2) {
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Builds the column's modifier from first, appends SizeModifiers.fill, then wraps
                // it with a value that a_2.j reads from composer.
                UiModifier modifier = androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.b_2.l((UiModifier) this.first, 0.0f,
                        z0_2.c, 1).then(SizeModifiers.fill), androidx.compose.foundation.a_2.j(composer));
                functions.ThreeArgFunction content = (functions.ThreeArgFunction) this.second;
                // Keeps only changed bits 10 to 12 (7168); after the later shift by 6 and the mask
                // of 112 they become 16 to 112, so 1024 gives 16.
                int contentFlags = this.changed & 7168;
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                // This branch opens three replaceable groups and a reusable node and leaves their
                // closing to the single endGroups call after content, so an added or removed start
                // here also affects that call.
                composerImpl.startReplaceableGroup(-483455358);
                // The measure policy lays children out top to bottom with start alignment.
                LayoutPolicy policy = ColumnPolicies.policy(layoutkit.Arrangements.top, ui.Alignments.start, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration come from composition locals
                // read here and are written into the node below.
                units.ScreenDensity density = (units.ScreenDensity) composerImpl.consume(g0_2.e);
                units.Direction direction = (units.Direction) composerImpl.consume(g0_2.k);
                K0_2 viewConfiguration = (K0_2) composerImpl.consume(g0_2.p);
                nodes.NodeConstructor constructor = nodes.UiNodeOps.constructor;
                lambdas.ComposableBlock skippable = androidx.compose.ui.layout.a_2.l(modifier);
                // Creating a node needs a NodeApplier; otherwise invalidApplier is called and the
                // branch throws instead of going on.
                if (!(composerImpl.applier instanceof runtime.NodeApplier)) {
                    NodeUpdates.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node is made with constructor; on recomposition, the
                // existing node at this position is used instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Clears reusing right after the node is obtained, before any of its properties
                // are set.
                composerImpl.reusing = false;
                // Each set call applies its value to the node through the matching UiNodeOps
                // setter, in the order policy, density, direction.
                NodeUpdates.set(composer, policy, nodes.UiNodeOps.setMeasurePolicy);
                NodeUpdates.set(composer, density, nodes.UiNodeOps.setDensity);
                NodeUpdates.set(composer, direction, nodes.UiNodeOps.setLayoutDirection);
                // The modifier's block runs with an updater that also writes the view
                // configuration into the node.
                skippable.call(GroupHelpers.skippableUpdater(composer, viewConfiguration, nodes.UiNodeOps.setViewConfiguration, composerImpl, composer), composer, 0);
                composerImpl.startReplaceableGroup(2058660585);
                // Content runs in the column scope with flags ((contentFlags >> 6) & 112) | 6; for
                // contentFlags 0 that is 6, and for 1024 it is 22.
                content.call(ColumnScopes.instance, composer, ((contentFlags >> 6) & 112) | 6);
                GroupHelpers.endGroups(composerImpl, false, true, false, false);
                break;
            }
            case 9: {
                if ((flags & 11) == 2) {
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Provides one local built by T0_2.a.b from first, then runs second under it; the
                // flags take changed bits 19 to 21 shifted down by 15, so changed 524288 gives 16
                // | 8 = 24.
                providers.CompositionHelpers.provideLocals(new ProvidedLocalValue[]{T0_2.a.b((f0_2) this.first)}, (functions.TwoArgFunction) this.second, composer, ((this.changed >> 15) & 112) | 8);
                break;
            }
            case 10: {
                ProvidedLocalValue[] values = (ProvidedLocalValue[]) this.first;
                // Passes a copy of the array held in first, so anything done to the argument
                // inside provideLocals leaves first unchanged.
                providers.CompositionHelpers.provideLocals(Arrays.copyOf(values, values.length), (functions.TwoArgFunction) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            }
            case 11: {
                // Composer goes to checkNotNullParameter with the label nc first; unlike the other
                // forwarding branches, updateChangedFlags gets changed unaltered and 1 is or-ed
                // into its result.
                panels.PanelBlocks.checkNotNullParameter(composer, "nc");
                ((lambdas.ComposableBlock) this.first).callWith(this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed) | 1);
                break;
            }
            case 12:
                androidx.compose.ui.platform.N_2.a((AndroidComposeView) this.first, (functions.TwoArgFunction) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                lists.ListBlocks.showItems((List) this.first, (Collection) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                support.Toolkit.confirmRow((functions.NoArgFunction) this.first, (functions.NoArgFunction) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Any kind outside 0 to 14 lands here and treats first and second as Strings.
                support.Toolkit.textRow((String) this.first, (String) this.second, composer, providers.CompositionHelpers.updateChangedFlags(this.changed | 1));
                break;
        }
    }

    /**
     * Every case does the same: obj must be the composer and obj2 a Number holding the flags, and
     * the result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 1:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 2:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 3:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 4:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 5:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 6:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 7:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 8:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 9:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 10:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 11:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 12:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 13:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            case 14:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
            default:
                renderContent((runtime.ComposerApi) obj, ((Number) obj2).intValue());
                return results.UnitValue.INSTANCE;
        }
    }
}
