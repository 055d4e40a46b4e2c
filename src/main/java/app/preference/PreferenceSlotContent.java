/*
 * One lambda class serves seven composable slot bodies, chosen by a slotIndex fixed at
 * construction. invoke unpacks the composer and the changed bits and hands them to renderSlot,
 * which switches on the same index. Indexes 0 to 3 emit nothing, 4 draws a fixed text label, and 5
 * draws an outlined info icon. Any other index composes a text field preference bound to
 * remembered state and wired to slots from PreferenceSlots. The shared instances are created once
 * in the static block and wrapped elsewhere by composableLambdaInstance.
 */
package app.preference;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.q0_2;

import core.Unit;

import functions.Function2;

import graphics.Colors;
import graphics.SolidColor;

import lambdas.Lambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.PathBuilder;
import runtime.SlotSentinel;
import runtime.StructuralEqualityPolicy;

import shared.SharedFunctions;

import state.StateFunctions;

import support.ComposeSupport;

import ui.EmptyModifier;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ReflectiveCurveTo;
import vector.VectorDefaults;

public final class PreferenceSlotContent extends Lambda implements Function2 {
    public static final PreferenceSlotContent DefaultSlot;
    public static final PreferenceSlotContent DropdownSlot;
    public static final PreferenceSlotContent EmptySlotOne;
    public static final PreferenceSlotContent EmptySlotThree;
    public static final PreferenceSlotContent EmptySlotTwo;
    public static final PreferenceSlotContent InfoIconSlot;
    public static final PreferenceSlotContent TextFieldLabelSlot;
    /**
     * Selects the branch in both invoke and renderSlot. Values outside 0 to 5 take the default
     * branch, as DropdownSlot with index 6 does.
     */
    public final int slotIndex;

    static {
        // Each index maps to one renderSlot branch. DialogSlots and PreferenceSlots wrap these
        // instances, so changing an index here changes what those slots draw.
        DefaultSlot = new PreferenceSlotContent(0);
        EmptySlotOne = new PreferenceSlotContent(1);
        EmptySlotTwo = new PreferenceSlotContent(2);
        EmptySlotThree = new PreferenceSlotContent(3);
        TextFieldLabelSlot = new PreferenceSlotContent(4);
        InfoIconSlot = new PreferenceSlotContent(5);
        DropdownSlot = new PreferenceSlotContent(6);
    }

    public PreferenceSlotContent(int slotIndex) {
        super(2);

        this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The second argument carries the Compose changed bits as a boxed Number; renderSlot reads
        // them to decide whether it may skip.
        int changed = ((Number) object2).intValue();
        Unit action = Unit.INSTANCE;
        switch (this.slotIndex) {
            case 0:
                renderSlot(composer, changed);
                return action;
            case 1:
                renderSlot(composer, changed);
                return action;
            case 2:
                renderSlot(composer, changed);
                return action;
            case 3:
                renderSlot(composer, changed);
                return action;
            case 4:
                renderSlot(composer, changed);
                return action;
            case 5:
                renderSlot(composer, changed);
                return action;
            default:
                renderSlot(composer, changed);
                return action;
        }
    }

    public final void renderSlot(Composer composer, int changed) {
        switch (this.slotIndex) {
            case 0:
                // When the changed bits show nothing changed and the composer is skipping, the
                // group is skipped. This branch has no content, so it emits nothing either way.
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                    }
                }
                return;
            case 1:
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                    }
                }
                return;
            case 2:
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                    }
                }
                return;
            case 3:
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                    }
                }
                return;
            case 4:
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return;
                    }
                }
                // Passes the literal label text to K1_2.b, with every other argument left as zero
                // or null.
                K1_2.b("Text field preference", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return;
            case 5: {
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return;
                    }
                }
                // the outlined info icon is built once and cached
                ImageVector infoIcon = SharedFunctions.infoIcon;
                if (infoIcon == null) {
                    // Draws on a 24 by 24 viewport with black fill. Two small rectangles spanning
                    // x 11 to 13 form the dot (y 7 to 9) and the bar (y 11 to 17). Around them sit
                    // an outer ring of radius 10 and an inner ring of radius 8, both centred at
                    // 12,12.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColor fill = new SolidColor(Colors.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(11.0f, 7.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.close();
                    path.moveTo(11.0f, 11.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(6.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.close();
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    // This absolute segment is added to the node list directly. It ends back at
                    // 12,2, closing the outer ring before close() is called.
                    ReflectiveCurveTo curve = new ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    path.nodes.add(curve);
                    path.close();
                    path.moveTo(12.0f, 20.0f);
                    path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    infoIcon = builder.build();
                    // The vector is stored in a shared static field, so later calls skip all of
                    // the path building above.
                    SharedFunctions.infoIcon = infoIcon;
                }
                q0_2.b(infoIcon, null, null, 0L, composer, 48, 12);
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl composer_ = (ComposerImpl) composer;
                    if (composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composer_2 = (ComposerImpl) composer;
                // The replaceable group gives the remembered slot a stable key, so the state
                // survives recomposition of this slot.
                composer_2.startReplaceableGroup(-492369756);
                Object remembered = composer_2.rememberedValue();
                // SlotSentinel.EMPTY means nothing has been remembered yet. Only then is a fresh
                // state created, starting at the text Value, and stored for later passes.
                if (remembered == SlotSentinel.EMPTY) {
                    remembered = StateFunctions.mutableStateOf("Value", StructuralEqualityPolicy.INSTANCE);
                    composer_2.updateRememberedValue(remembered);
                }
                // Closes the group opened above before any further content is composed.
                composer_2.end(false);
                MutableState stateHolder = (MutableState) remembered;
                // Passes the remembered state together with TextFieldLabelSlot,
                // IdentityString.INSTANCE and InfoIconSlot. This reuses the label and icon bodies
                // defined above as indexes 4 and 5, plus a p_2 lambda built around the same state.
                SharedFunctions.textFieldPreference(stateHolder, PreferenceSlots.TextFieldLabelSlot, IdentityString.INSTANCE,
                        androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE), false, PreferenceSlots.InfoIconSlot,
                        ComposeSupport.composableLambda(composer_2, 1990789547, new androidx.compose.material3.p_2(stateHolder, 2)),
                        null, null, composer_2, 1772982, 400);
                return;
            }
        }
    }
}
