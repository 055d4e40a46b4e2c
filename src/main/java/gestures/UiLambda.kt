/*
 * Bundles many two-argument lambdas into one class, each chosen by caseId and using the two
 * captured values. invoke() handles cases 0, 1 and 3 directly: recording a pointer change for
 * velocity, dispatching a scroll delta and measuring a lazy layout. Every other id goes to
 * content(), which treats the arguments as a composer and a changed-bits int. Each content case
 * begins with the same skip check and then emits one piece of UI: a lazy item, hosted slots, a
 * popup, navigation content, a settings row, a text field, onboarding, conditional text or
 * buttons.
 */
package gestures

import androidx.compose.material3.y1_2
import blocks.ComposableBlock
import buttontext.ButtonTexts
import callbacks.CallbackDefaults
import callbacks.ModelCallback
import com.brisalia.rallario.ui.viewmodels.AppDetailsViewModel
import com.brisalia.rallario.ui.viewmodels.OnboardingViewModel
import components.Widgets
import concurrency.Shared
import constraints.PackedConstraints
import geometry.PackedOffset
import helpers.GroupClosers
import helpers.KeyboardConfig
import helpers.StateToggle
import labels.FieldLabels
import lambdas.ArityLambda
import lambdas.FloatHolder
import lambdas.LongHolder
import lambdas.ValueHolder
import layouts.BoxPolicies
import layouts.Spacing
import lazyitems.ItemHost
import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyMeasureScope
import measure.LayoutHost
import measure.MeasureContext
import measure.MeasureOutcome
import measure.PositionedElement
import modifiers.Alignments
import modifiers.ModifierRoot
import navstack.StackController
import navstack.StackEntry
import nodehost.HostHandle
import nodehost.HostNode
import nodehost.HostOwner
import nodesupport.Materializer
import onboarding.OnboardingScreens
import options.TimeoutChoices
import pointer.PointerChange
import popup.PopupBlocks
import popup.PopupContent
import popup.PopupMeasure
import popup.PopupPositionCallback
import popup.PopupView
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeMarkers
import runtime.Effects
import runtime.MutableStateHolder
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.StateHolder
import semantics.SemanticsModifiers
import settings.AppSettings
import textinput.MaskTransformation
import tracking.VelocityTracking
import transitions.AnimatedScope
import uinode.NodeOps
import unnamed.ActionLambda
import unnamed.ContentLambda
import unnamed.EffectLambda
import velocity.VelocitySampler

class UiLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : ArityLambda(2), (Any?, Any?) -> Any? {

    // Composable bodies of the merged lambdas, selected by caseId.
    fun content(composer: ComposeContext, changed: Int) {
        // Shared base modifier for the cases that build layouts or popups.
        val modifier = ModifierRoot.instance
        val first = capturedFirst
        val second = capturedSecond
        when (caseId) {
            // Case 2 renders one lazy-list item: first is the content factory, and second is the
            // cached item holding its last known index and key.
            2 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val factory = first as ItemContentFactory
                val itemsProvider = factory.itemProviderState.read() as ItemProvider
                val latestParameters = second as CachedItem
                var index = latestParameters.lastIndex
                val key = latestParameters.key
                // The cached index is trusted only while it is in range and still holds the same
                // key; otherwise the key is looked up. For example, an item cached at index 4 that
                // moves to 2 after two items above it are removed is found again, and the cache is
                // updated to 2.
                if (index >= itemsProvider.itemCount() || itemsProvider.keyAt(index) != key) {
                    index = itemsProvider.indexOf(key)
                    // A lookup result of -1 leaves the cached index as it was, and the item is
                    // treated as having no position.
                    if (index != -1) {
                        latestParameters.lastIndex = index
                    }
                }
                val hasPosition = index != -1
                val impl = composer as ComposeContextImpl
                // The item is composed inside a reusable group keyed by whether it has a position;
                // when it has none, the group's content is deactivated rather than composed.
                impl.startReusable(hasPosition)
                val positionChanged = impl.changedFlag(hasPosition)
                if (hasPosition) {
                    ItemHost.skippableItem(itemsProvider, factory.stateHolder, index, latestParameters.key, composer, 0)
                } else {
                    impl.deactivateToEnd(positionChanged)
                }
                impl.endReusable()
                // The disposable effect keyed by the item key is registered on both paths, whether
                // or not the item was found.
                Effects.disposable(key, EffectLambda(latestParameters, 15), composer)
                return
            }

            // Case 4 calls the captured four-argument block with the host node's primary and
            // secondary slots, then the composer.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val block = first as (Any?, Any?, Any?, Any?) -> Any?
                val node = second as HostNode
                block.invoke(node.slots.primary, node.slots.secondary, composer, 0)
                return
            }

            // Case 5 passes the captured owner, cast to a HostHandle, together with the captured
            // map to Shared.showNodes.
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                Shared.showNodes((first as HostOwner) as HostHandle, second as Map<*, *>, composer, 64, 0)
                return
            }

            // Case 6 composes the captured block only while the layout host's active state is
            // true; the reusable group keyed by that flag deactivates the content when it turns
            // false.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val visible = (first as LayoutHost).activeState.value as Boolean
                val block = second as (Any?, Any?) -> Any?
                val impl = composer as ComposeContextImpl
                impl.startReusable(visible)
                val visibleChanged = impl.changedFlag(visible)
                if (visible) {
                    block.invoke(composer, 0)
                } else {
                    impl.deactivateToEnd(visibleChanged)
                }
                impl.endReusable()
                return
            }

            // Case 7 emits the popup as one layout node measured by PopupMeasure, whose modifier
            // combines semantics with a PopupPositionCallback on the popup view.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PopupBlocks.semanticsBlock)
                val popupView = first as PopupView
                val positionCallback = PopupPositionCallback(popupView, 1)
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.combine(PositionedElement(positionCallback)),
                    if (popupView.canCalculatePosition) 1.0f else 0.0f
                )
                // The popup body wraps PopupContent over the second captured state and is invoked
                // inside the node after the node's properties are set.
                val popupBody = Shared.composableBlock(composer, 606497925, PopupContent(second as StateHolder, 2))
                val impl = composer as ComposeContextImpl
                impl.startReplaceable(1406149896)
                val measurePolicy = PopupMeasure.instance
                impl.startReplaceable(-1323940314)
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val nodeFactory = NodeOps.create
                val materialized: ComposableBlock = androidx.compose.ui.layout.a_2.m(popupModifier)
                // Any applier other than NodeApplier is reported through Shared.invalidApplier
                // before the node is started.
                if (impl.applier !is NodeApplier) {
                    Shared.invalidApplier()
                }
                impl.startNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Shared.update(composer, measurePolicy, NodeOps.setPolicy)
                Shared.update(composer, locals, NodeOps.setLocals)
                val keyHashSetter = NodeOps.setKeyHash
                // The key hash is written on insert or when it differs from the remembered one, so
                // unchanged nodes skip the write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    androidx.datastore.preferences.protobuf.h0_2.o(keyHash, impl, keyHash, keyHashSetter)
                }
                materialized.call(NodeUpdater(composer), composer, 0)
                impl.startReplaceable(2058660585)
                popupBody.invoke(composer, 6)
                // GroupClosers.closeGroups ends the groups opened above before the case returns.
                GroupClosers.closeGroups(impl, false, true, false, false)
                return
            }

            // Case 8 passes the captured stack entry and the composer to the u block of the first
            // captured value.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                (first as androidx.navigation.compose.m_2).u.invoke(second as StackEntry, composer, 8)
                return
            }

            // Case 9 renders a navigation destination: the destination's t block receives the
            // animated scope, the entry and the composer.
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val savedState = first as StackEntry
                val destination = savedState.destination as androidx.navigation.compose.h_2
                val animatedScope = second as AnimatedScope
                destination.t.invoke(animatedScope, savedState, composer, 72)
                return
            }

            // Case 10 lays out a padded Box aligned top-start that holds the popup timeout
            // dropdown. It uses the same node steps as case 7, but with a remembered box policy.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, 16)
                val settingsState = first as StateHolder
                val model = second as AppDetailsViewModel
                val impl = composer as ComposeContextImpl
                impl.startReplaceable(733328855)
                val boxPolicy = BoxPolicies.rememberPolicy(Alignments.topStart, false, impl)
                impl.startReplaceable(-1323940314)
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val nodeFactory = NodeOps.create
                val materialized: ComposableBlock = androidx.compose.ui.layout.a_2.m(paddedModifier)
                if (impl.applier !is NodeApplier) {
                    Shared.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Shared.update(impl, boxPolicy, NodeOps.setPolicy)
                Shared.update(impl, locals, NodeOps.setLocals)
                val keyHashSetter = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    androidx.datastore.preferences.protobuf.h0_2.o(keyHash, impl, keyHash, keyHashSetter)
                }
                Materializer.materialize(impl, materialized, impl, 0, 2058660585)
                val dropdownItems = TimeoutChoices.all
                // While settings is null, the selected value passed on is the text "null".
                val settings = settingsState.value as AppSettings?
                Widgets.dropdownSetting(
                    "PopUp Timeout",
                    "For how long make you think before dismissing the PopUp",
                    dropdownItems,
                    (settings?.timeout).toString(),
                    ModelCallback(1, model),
                    CallbackDefaults.content,
                    impl,
                    197174,
                    0
                )
                GroupClosers.closeGroups(impl, false, true, false, false)
                return
            }

            // Case 11 shows a text field whose value is the captured string and whose change
            // callback is the second captured function.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val description = first as String
                val updateShowPermissionExplanationDialog = second as (Any?) -> Any?
                val label = FieldLabels.label
                // The field gets a new MaskTransformation and a KeyboardConfig copied from the
                // defaults, except that its third field is set to 8.
                val mask = MaskTransformation()
                val defaults = KeyboardConfig.defaults
                y1_2.a(
                    description, updateShowPermissionExplanationDialog, null, false, false, null, label,
                    null, null, null, null, null, null, false, mask,
                    KeyboardConfig(defaults.capitalization, defaults.autoCorrect, 8, defaults.imeAction),
                    null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8208316
                )
                return
            }

            // Case 12 shows the onboarding screen for the captured stack controller, with an
            // ActionLambda over the onboarding view model and the same controller.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val controller = first as StackController
                OnboardingScreens.screen(
                    controller,
                    ActionLambda(19, second as OnboardingViewModel, controller),
                    null,
                    composer,
                    8,
                    4
                )
                return
            }

            // Case 13 shows a placeholder while the second captured state holds a positive number,
            // and the value text otherwise: a value of 3 shows the placeholder, while 0 or -1
            // shows the text. The two branches use different group keys, so switching between them
            // replaces the group.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                if (((second as StateHolder).value as Number).toLong() > 0L) {
                    val impl = composer as ComposeContextImpl
                    impl.startReplaceable(-437041587)
                    Widgets.placeholder(null, impl, 0, 1)
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposeContextImpl
                    impl.startReplaceable(-437041537)
                    Widgets.valueText((first as ValueHolder).element, null, impl, 0, 2)
                    impl.endGroup(false)
                }
                return
            }

            // Case 14 lays out a column with standard spacing whose content is a ContentLambda
            // over the mutable state holder and the stack controller.
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                Widgets.column(
                    androidx.compose.foundation.layout.c_2.d(modifier), null, null, false, Spacing.standard,
                    null, null, false,
                    ContentLambda(29, first as MutableStateHolder, second as StackController),
                    composer, 24582, 238
                )
                return
            }

            else -> {
                // Remaining ids render two buttons: the first runs a remembered StateToggle over
                // the captured dialog state, and the second calls the captured function directly.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val impl = composer as ComposeContextImpl
                impl.startReplaceable(1081882820)
                val dialogState = first as MutableStateHolder
                val stateChanged = impl.changed(dialogState)
                // Reuse the remembered click handler unless the state object changed.
                var remembered = impl.rememberedValue()
                // The empty marker means nothing has been remembered yet, so the first composition
                // also creates the handler.
                if (stateChanged || remembered === ComposeMarkers.empty) {
                    remembered = StateToggle(dialogState, 13)
                    impl.updateRememberedValue(remembered)
                }
                val onFirstClick = remembered as () -> Any?
                impl.endGroup(false)
                Widgets.button(onFirstClick, null, false, null, null, null, null, null, null, ButtonTexts.primary, impl, 805306368, 510)
                Widgets.button(second as () -> Any?, null, false, null, null, null, null, null, null, ButtonTexts.secondary, impl, 805306368, 510)
                return
            }
        }
    }

    /**
     * Cases 0, 1 and 3 run their own logic and return a result; every other id is a composable
     * body and goes to content().
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 handles a drag step: the change is added to the velocity sampler and
                // consumed, and its packed offset is stored in the captured LongHolder as the
                // latest position.
                val change = p1 as PointerChange
                val position = (p2 as PackedOffset).packed
                VelocityTracking.addChange(capturedFirst as VelocitySampler, change)
                change.consume()
                (capturedSecond as LongHolder).element = position
                return Unit
            }

            1 -> {
                // Case 1 dispatches only the change since the last value and then stores the
                // previous value plus the dispatcher's result. With a previous value of 10 and a
                // new value of 25, 15 is dispatched; if the dispatcher returns 12, the holder
                // becomes 22.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val holder = capturedFirst as FloatHolder
                val previous = holder.element
                holder.element = (capturedSecond as ScrollDispatcher).dispatch(value - previous) + previous
                return Unit
            }

            3 -> {
                // Case 3 wraps the measure context in a LazyMeasureScope over the captured item
                // content factory. It passes that scope, with the constraints rewrapped, to the
                // captured measure block, and the result must be a MeasureOutcome or the cast
                // throws.
                val measureScope = p1 as MeasureContext
                val constraints = (p2 as PackedConstraints).packed
                val lazyScope = LazyMeasureScope(capturedFirst as ItemContentFactory, measureScope)
                return (capturedSecond as (Any?, Any?) -> Any?).invoke(lazyScope, PackedConstraints(constraints)) as MeasureOutcome
            }

            else -> {
                // The second argument arrives as a boxed number and is unboxed to the changed-bits
                // int.
                content(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
