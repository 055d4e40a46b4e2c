/*
 * Renders a help section of a lazy list: two lines of text, then a column of action cards for
 * restarting the service, optional autostart, battery optimizations, clearing cache and data, and
 * contacting support. Each card's icon is a vector built on first use from path commands and
 * stored in a static field, so later compositions reuse it. Card actions are small objects built
 * from the constructor's navigation controller, context, view model, launcher and battery state.
 * The autostart card appears only while autostartEnabled holds true, and it sits inside its own
 * start/end group.
 */
package app.ui.settings;

import android.content.Context;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.O1_2;
import androidx.navigation.compose.q_2;

import battery.BatteryUnknownIcon;

import com.brisalia.rallario.ui.viewmodels.PermissionsViewModel;

import common.ItemHelpers;

import components.ToggleComponents;

import compose.PathCommandBuilder;
import compose.UiComposer;
import compose.UiComposerImpl;
import compose.ValueHolder;

import core.VoidResult;

import functions.Invokable3;

import graphics.Palette;
import graphics.SolidBrush;

import lambdas.ArityLambda;

import launcher.ResultLauncher;

import lazy.ItemScope;

import navigation.NavigationAction;
import navigation.NavigationController;

import permissions.ViewModelAction;

import restart.RestartAltIcon;

import app.ui.screens.RallaRioScreens;

import support.ContactSupportIcon;

import unnamed.DispatchLambda;

import vector.CloseNode;
import vector.CurveToNode;
import vector.FillTypes;
import vector.IconBuilder;
import vector.IconGraphic;
import vector.LineToNode;
import vector.MoveToNode;
import vector.ReflectiveCurveToNode;
import vector.RelativeCurveToNode;
import vector.RelativeLineToNode;
import vector.RelativeVerticalLineToNode;

import java.util.ArrayList;

public final class PermissionsHelpContent extends ArityLambda implements Invokable3
{
    /**
     * Handed to the restart card's NavigationAction; not read anywhere else.
     */
    public final NavigationController navigation;
    /**
     * Read on every non-skipped call; its value must be a non-null Boolean because it is unboxed
     * into a boolean.
     */
    public final ValueHolder autostartEnabled;
    /**
     * Shared by the autostart, cache and support card actions.
     */
    public final Context context;
    /**
     * Only the autostart card's ViewModelAction uses it.
     */
    public final PermissionsViewModel viewModel;
    /**
     * Passed together with ignoringBatteryState to the DispatchLambda behind the battery card.
     */
    public final ResultLauncher callbacks;
    public final ValueHolder ignoringBatteryState;
    
    /**
     * Stores the six references as given; nothing is read until invoke runs.
     */
    public PermissionsHelpContent(final NavigationController navigation, final ValueHolder autostartEnabled, final Context context, final PermissionsViewModel viewModel, final ResultLauncher callbacks, final ValueHolder ignoringBatteryState) {
        super(3);
        this.navigation = navigation;
        this.autostartEnabled = autostartEnabled;
        this.context = context;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.ignoringBatteryState = ignoringBatteryState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ItemScope scope = (ItemScope)o;
        final UiComposer composer = (UiComposer)o2;
        // The third argument must be a Number or the cast fails. With intValue = 0x10, 0x10 & 0x51
        // equals 0x10 and isSkipping decides; a value with bit 0x01 or 0x40 set, such as 0x50,
        // never skips.
        final int intValue = ((Number)o3).intValue();
        // Runs before the skip check, so it applies to skipped calls too.
        ItemHelpers.checkParameter(scope, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((intValue & 0x51) == 0x10 && ((UiComposerImpl)composer).isSkipping()) {
            ((UiComposerImpl)composer).skipToGroupEnd();
        }
        else {
            // composer and impl refer to the same object; later calls use whichever type each
            // callee takes.
            final UiComposerImpl impl = (UiComposerImpl)composer;
            // The first two calls differ only in the string and in whether the h or k field of the
            // object read through impl.readLocal(O1_2.a) is passed.
            K1_2.b("Other help", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N1_2)impl.readLocal(O1_2.a)).h, composer, 6, 0, 65534);
            K1_2.b("If you are facing any issues with the app, please try the following steps to resolve them.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N1_2)impl.readLocal(O1_2.a)).k, composer, 6, 0, 65534);
            // Icons are built once and cached in static fields
            IconGraphic restartIcon = RestartAltIcon.cached;
            if (restartIcon == null) {
                // The icon is two filled paths added to one builder in order: the first is made
                // with PathCommandBuilder helper calls, the second from a hand-built node list,
                // and both use the same fill colour.
                final IconBuilder builder = new IconBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final int fillType = FillTypes.DEFAULT;
                final long fillColor = Palette.PATH_FILL;
                final SolidBrush fill = new SolidBrush(fillColor);
                final PathCommandBuilder path = new PathCommandBuilder(1);
                path.moveTo(12.0f, 5.0f);
                path.verticalLineTo(2.0f);
                path.lineTo(8.0f, 6.0f);
                path.lineToRelative(4.0f, 4.0f);
                path.verticalLineTo(7.0f);
                path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                path.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                path.verticalLineToRelative(2.02f);
                path.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                path.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                final SolidBrush secondFill = new SolidBrush(fillColor);
                // The second path is assembled as raw node objects instead of builder calls; the
                // result is the same kind of node list that addPath accepts.
                final ArrayList nodes = new ArrayList<>();
                nodes.add(new MoveToNode(6.0f, 13.0f));
                nodes.add(new RelativeCurveToNode(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                nodes.add(new LineToNode(6.34f, 7.34f));
                nodes.add(new CurveToNode(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                nodes.add(new RelativeCurveToNode(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                nodes.add(new RelativeVerticalLineToNode(-2.02f));
                nodes.add(new CurveToNode(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                nodes.add(CloseNode.INSTANCE);
                IconBuilder.addPath(builder, nodes, secondFill);
                // build runs once both paths are added; the result is then stored so the next
                // composition finds the field non-null and skips this block.
                restartIcon = builder.build();
                RestartAltIcon.cached = restartIcon;
            }
            // A new NavigationAction over this.navigation is created on every non-skipped call.
            RallaRioScreens.ActionCard("Restart accessibility service", restartIcon, "If the service is not working properly", new NavigationAction(this.navigation, 6), composer, 390, 0);
            // Begins the group that holds the optional autostart card; endGroup below closes it on
            // both paths, so start and end calls stay balanced whether or not the card is shown.
            impl.startGroup(736343882);
            // Read once per call; when false, nothing is emitted inside the group.
            final boolean showAutostart = (Boolean)this.autostartEnabled.getValue();
            final Context context = this.context;
            if (showAutostart) {
                IconGraphic playIcon = ToggleComponents.playArrowIcon;
                // The play icon is a single closed path of three nodes, cached in
                // ToggleComponents.playArrowIcon.
                if (playIcon == null) {
                    final IconBuilder builder = new IconBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    final int fillType = FillTypes.DEFAULT;
                    final SolidBrush fill = new SolidBrush(Palette.PATH_FILL);
                    final ArrayList nodes = new ArrayList<>();
                    nodes.add(new MoveToNode(8.0f, 5.0f));
                    nodes.add(new RelativeVerticalLineToNode(14.0f));
                    nodes.add(new RelativeLineToNode(11.0f, -7.0f));
                    nodes.add(CloseNode.INSTANCE);
                    IconBuilder.addPath(builder, nodes, fill);
                    playIcon = builder.build();
                    ToggleComponents.playArrowIcon = playIcon;
                }
                // The autostart action gets both the context and the view model.
                RallaRioScreens.ActionCard("Enable Autostart", playIcon, "To prevent the service from being killed by the system", new ViewModelAction(context, this.viewModel, 1), composer, 390, 0);
            }
            impl.endGroup(false);
            IconGraphic batteryIcon = BatteryUnknownIcon.cached;
            // The battery icon is one path made of three closed subpaths, each opened by its own
            // moveTo.
            if (batteryIcon == null) {
                final IconBuilder builder = new IconBuilder("Filled.BatteryUnknown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final int fillType = FillTypes.DEFAULT;
                final SolidBrush fill = new SolidBrush(Palette.PATH_FILL);
                final PathCommandBuilder path = new PathCommandBuilder(1);
                path.moveTo(15.67f, 4.0f);
                path.lineTo(14.0f, 4.0f);
                path.lineTo(14.0f, 2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(8.33f, 4.0f);
                path.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                path.verticalLineToRelative(15.33f);
                path.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                path.horizontalLineToRelative(7.33f);
                path.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                path.lineTo(17.0f, 5.33f);
                path.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                path.close();
                path.moveTo(12.95f, 17.95f);
                path.horizontalLineToRelative(-1.9f);
                path.verticalLineToRelative(-1.9f);
                path.horizontalLineToRelative(1.9f);
                path.verticalLineToRelative(1.9f);
                path.close();
                path.moveTo(14.3f, 12.69f);
                path.reflectiveCurveToRelative(-0.38f, 0.42f, -0.67f, 0.71f);
                path.curveToRelative(-0.48f, 0.48f, -0.83f, 1.15f, -0.83f, 1.6f);
                path.horizontalLineToRelative(-1.6f);
                path.curveToRelative(0.0f, -0.83f, 0.46f, -1.52f, 0.93f, -2.0f);
                path.lineToRelative(0.93f, -0.94f);
                path.curveToRelative(0.27f, -0.27f, 0.44f, -0.65f, 0.44f, -1.06f);
                path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                path.lineTo(9.0f, 11.0f);
                path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                path.curveToRelative(0.0f, 0.66f, -0.27f, 1.26f, -0.7f, 1.69f);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                batteryIcon = builder.build();
                BatteryUnknownIcon.cached = batteryIcon;
            }
            // The battery card's action is a DispatchLambda carrying the result launcher and the
            // battery-state holder; this method itself never reads that state.
            RallaRioScreens.ActionCard("Device specific battery optimizations", batteryIcon, "Any device specific battery optimizations that need to be enabled", new DispatchLambda(21, this.callbacks, this.ignoringBatteryState), composer, 390, 0);
            IconGraphic storageIcon = ItemHelpers.storageIcon;
            // The storage icon is six closed subpaths in one path; the chained assignment on the
            // build line stores the result in the static field and the local in one step.
            if (storageIcon == null) {
                final IconBuilder builder = new IconBuilder("Filled.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final int fillType = FillTypes.DEFAULT;
                final SolidBrush fill = new SolidBrush(Palette.PATH_FILL);
                final PathCommandBuilder path = new PathCommandBuilder(1);
                path.moveTo(2.0f, 20.0f);
                path.horizontalLineToRelative(20.0f);
                path.verticalLineToRelative(-4.0f);
                path.lineTo(2.0f, 16.0f);
                path.verticalLineToRelative(4.0f);
                path.close();
                path.moveTo(4.0f, 17.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(4.0f, 19.0f);
                path.verticalLineToRelative(-2.0f);
                path.close();
                path.moveTo(2.0f, 4.0f);
                path.verticalLineToRelative(4.0f);
                path.horizontalLineToRelative(20.0f);
                path.lineTo(22.0f, 4.0f);
                path.lineTo(2.0f, 4.0f);
                path.close();
                path.moveTo(6.0f, 7.0f);
                path.lineTo(4.0f, 7.0f);
                path.lineTo(4.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(2.0f, 14.0f);
                path.horizontalLineToRelative(20.0f);
                path.verticalLineToRelative(-4.0f);
                path.lineTo(2.0f, 10.0f);
                path.verticalLineToRelative(4.0f);
                path.close();
                path.moveTo(4.0f, 11.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(4.0f, 13.0f);
                path.verticalLineToRelative(-2.0f);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                storageIcon = ItemHelpers.storageIcon = builder.build();
            }
            // This card and the support card both use q_2 with the same context, differing only in
            // the integer argument.
            RallaRioScreens.ActionCard("Clean Cache and Data", storageIcon, "If the app is crashing or not working properly", new q_2(context, 9), composer, 390, 0);
            IconGraphic supportIcon = ContactSupportIcon.cached;
            if (supportIcon == null) {
                // The support icon mixes builder calls with one node added straight to path.nodes;
                // that works because addPath later reads that same list.
                final IconBuilder builder = new IconBuilder("Filled.ContactSupport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                final int fillType = FillTypes.DEFAULT;
                final SolidBrush fill = new SolidBrush(Palette.PATH_FILL);
                final PathCommandBuilder path = new PathCommandBuilder(1);
                path.moveTo(11.5f, 2.0f);
                path.curveTo(6.81f, 2.0f, 3.0f, 5.81f, 3.0f, 10.5f);
                // Appended between the curveTo above and the horizontal line below, so it lands in
                // path order.
                final ReflectiveCurveToNode reflective = new ReflectiveCurveToNode(6.81f, 19.0f, 11.5f, 19.0f);
                path.nodes.add(reflective);
                path.horizontalLineToRelative(0.5f);
                path.verticalLineToRelative(3.0f);
                path.curveToRelative(4.86f, -2.34f, 8.0f, -7.0f, 8.0f, -11.5f);
                path.curveTo(20.0f, 5.81f, 16.19f, 2.0f, 11.5f, 2.0f);
                path.close();
                path.moveTo(12.5f, 16.5f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(12.5f, 13.0f);
                path.horizontalLineToRelative(-2.0f);
                path.curveToRelative(0.0f, -3.25f, 3.0f, -3.0f, 3.0f, -5.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.curveToRelative(0.0f, -2.21f, 1.79f, -4.0f, 4.0f, -4.0f);
                path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
                path.curveToRelative(0.0f, 2.5f, -3.0f, 2.75f, -3.0f, 5.0f);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                supportIcon = ContactSupportIcon.cached = builder.build();
            }
            // Last card; invoke then returns VoidResult.INSTANCE whether it skipped or rendered.
            RallaRioScreens.ActionCard("Contact Support", supportIcon, "Email us for any issues or suggestions", new q_2(context, 10), composer, 390, 0);
        }
        return VoidResult.INSTANCE;
    }
}
