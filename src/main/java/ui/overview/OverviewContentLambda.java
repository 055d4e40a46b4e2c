/*
 * Builds the content blocks of the overview screen as two-argument composable lambdas. invoke
 * unpacks a composer and an int of change flags and calls content, which switches on kind. Kind 0
 * builds a column with centred horizontal alignment that holds two strings. Kinds 1 and 2 pass
 * only "Hours" or "Minutes" to K1_2.b. Kind 3 builds a column whose first row holds a title, a
 * weighted element and an arrow icon, with a description below the row. Any other kind builds a
 * row that contains a column, whose title row adds a cached share icon. Every layout node goes
 * through the same sequence: a replaceable group, a measure policy, a second group, the key hash
 * and local map, creating or reusing the node, setting its values, and materialising.
 * endNodeGroups closes each node in reverse order.
 */
package ui.overview;

import groups.GroupEnds;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.PathBuilder;

import support.ComposeSupport;

import app.encoders.UiHelpers;

import modifier.Alignments;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import graphics.Colors;
import graphics.SolidColor;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.O1_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.q0_2;
import androidx.datastore.preferences.protobuf.h0_2;

import base.Unit;

import checks.Checks;

import composable.ComposableLambda;

import functions.Function2;

import icons.IconCache;

import lambda.Lambda;

import materialize.MaterializeHelper;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import rowcolumn.Arrangements;
import rowcolumn.ColumnPolicies;
import rowcolumn.HorizontalArrangement;
import rowcolumn.RowPolicies;
import rowcolumn.RowScope;
import rowcolumn.RowScopeInstance;
import rowcolumn.VerticalArrangement;

import text.TextStyle;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

// Composable content blocks of the overview screen, selected by kind
public final class OverviewContentLambda extends Lambda implements Function2 {

	/**
	 * Kinds 0 to 4. Any kind outside 0 to 3 takes the default branch in content, so SHARE is
	 * handled there.
	 */
	public static final OverviewContentLambda OVERVIEW = new OverviewContentLambda(0);
	public static final OverviewContentLambda HOURS = new OverviewContentLambda(1);
	public static final OverviewContentLambda MINUTES = new OverviewContentLambda(2);
	public static final OverviewContentLambda APPS = new OverviewContentLambda(3);
	public static final OverviewContentLambda SHARE = new OverviewContentLambda(4);

	/**
	 * Chooses the block that content builds. It is fixed at construction.
	 */
	public final int kind;

	public OverviewContentLambda(int kind) {
		// Arity 2, for the composer and the change flags.
		super(2);
		this.kind = kind;
	}

	/**
	 * Builds the block selected by kind into the composer. For the skip test, changed is examined
	 * only through the mask 0xb.
	 */
	public final void content(Composer composer, int changed) {
		switch (kind) {
			case 0: {

				// When the flags masked with 0xb equal 2 and the composer is skipping, the method
				// jumps to the group end and nothing below runs. Any other flag pattern always
				// rebuilds the block.
				if ((changed & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				ModifierCompanion companion = ModifierCompanion.instance;
				Modifier modifier = androidx.compose.foundation.layout.b_2.j(companion, 16);
				HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
				// Boxed zero, passed to materializeAndStart as its fourth argument.
				Integer zero = 0;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// The groups opened here must be closed in reverse order by the endNodeGroups call
				// at the end of this case. New children must therefore go before that call.
				composerImpl.startReplaceableGroup(-483455358);
				// The measure policy (top arrangement, centred horizontal alignment) is computed
				// before the node exists, so it can be set on the node once the node is created or
				// reused.
				MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl);
				composerImpl.startReplaceableGroup(-1323940314);
				// Read before the node starts, then compared with the remembered value to decide
				// whether the hash must be written again.
				int compositeKeyHash = composerImpl.compoundKeyHash;
				LocalMap localMap = composerImpl.currentLocalMap();
				UiNode.companion.getClass();
				NodeFactory nodeConstructor = NodeSetters.constructor;
				ComposableLambda materialized = androidx.compose.ui.layout.a_2.m(modifier);
				// Requires an Applier instance. Otherwise invalidApplier is called, and if it
				// returns, throw null raises a NullPointerException.
				if (!(composerImpl.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl.startReusableNode();
				// On first composition (inserting) a node is built from the constructor factory.
				// On recomposition the existing node is reused, which is why the setters below run
				// on both paths.
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeConstructor);
				} else {
					composerImpl.useNode();
				}
				ComposeSupport.setNodeValue(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
				ComposeSupport.setNodeValue(composerImpl, localMap, NodeSetters.setLocalMap);
				NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
				// The key hash is written when inserting or when the remembered value differs from
				// it. An unchanged hash on recomposition therefore causes no write.
				if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
					h0_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
				}
				// Opens the content group under the fixed final key. Everything up to
				// endNodeGroups becomes a child of this column node.
				MaterializeHelper.materializeAndStart(composerImpl, materialized, composerImpl, zero, 2058660585);
				CompositionLocal typographyLocal = O1_2.a;
				// Both strings read the typography local through consume. The first string uses
				// its field h and the second uses its field k.
				K1_2.b(
					"36 Days",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((N1_2) composerImpl.consume(typographyLocal)).h,
					composerImpl,
					6,
					0,
					65534
				);
				androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(companion, 4), composerImpl);
				K1_2.b(
					"That's the average time a person spends on social media every year. Is it worth it?\nNow, you have a choice!",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((N1_2) composerImpl.consume(typographyLocal)).k,
					composerImpl,
					6,
					0,
					65534
				);
				// Closes the column node and its groups. The same boolean arguments are used at
				// every closing call in this class.
				GroupEnds.endNodeGroups(composerImpl, false, true, false, false);
				return;
			}

			case 1: {

				if ((changed & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				// Passes the composer straight through with the same constant arguments in both
				// kinds. Kinds 1 and 2 differ only in the string.
				K1_2.b(
					"Hours",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					131070
				);
				return;
			}

			case 2: {

				if ((changed & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				K1_2.b(
					"Minutes",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					131070
				);
				return;
			}

			case 3: {

				if ((changed & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				ModifierCompanion companion2 = ModifierCompanion.instance;
				// The modifier differs from kind 0: c_2.e is applied to the companion before b_2.j
				// with 16.
				Modifier modifier2 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(companion2), 16);
				// Children of this column use start alignment, not the centring used in kind 0.
				HorizontalAlignment horizontalAlignment2 = Alignments.start;
				Integer zero2 = 0;
				ComposerImpl composerImpl2 = (ComposerImpl) composer;
				composerImpl2.startReplaceableGroup(-483455358);
				MeasurePolicy measurePolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment2, composerImpl2);
				composerImpl2.startReplaceableGroup(-1323940314);
				int compositeKeyHash2 = composerImpl2.compoundKeyHash;
				LocalMap localMap2 = composerImpl2.currentLocalMap();
				UiNode.companion.getClass();
				// The same factory builds both the column node and the nested row node.
				NodeFactory nodeConstructor2 = NodeSetters.constructor;
				ComposableLambda materialized2 = androidx.compose.ui.layout.a_2.m(modifier2);
				if (!(composerImpl2.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl2.startReusableNode();
				if (composerImpl2.inserting) {
					composerImpl2.createNode(nodeConstructor2);
				} else {
					composerImpl2.useNode();
				}
				// The setters are kept in locals so the nested row below can reuse them.
				NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
				ComposeSupport.setNodeValue(composerImpl2, measurePolicy2, setMeasurePolicy);
				NodeSetter setCompositionLocalMap = NodeSetters.setLocalMap;
				ComposeSupport.setNodeValue(composerImpl2, localMap2, setCompositionLocalMap);
				NodeSetter setCompositeKeyHash2 = NodeSetters.setCompositeKeyHash;
				if (composerImpl2.inserting || !Checks.areEqual(composerImpl2.rememberedValue(), compositeKeyHash2)) {
					h0_2.o(compositeKeyHash2, composerImpl2, compositeKeyHash2, setCompositeKeyHash2);
				}
				MaterializeHelper.materializeAndStart(composerImpl2, materialized2, composerImpl2, zero2, 2058660585);
				// The nested row opens inside the column's content group. It has its own groups,
				// measure policy (start arrangement, top alignment) and node, set up in the same
				// order as the column.
				composerImpl2.startReplaceableGroup(693286680);
				MeasurePolicy measurePolicy3 = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl2);
				composerImpl2.startReplaceableGroup(-1323940314);
				int compositeKeyHash3 = composerImpl2.compoundKeyHash;
				LocalMap localMap3 = composerImpl2.currentLocalMap();
				// The row materialises the bare companion, so it adds no modifier of its own.
				ComposableLambda materialized3 = androidx.compose.ui.layout.a_2.m(companion2);
				if (!(composerImpl2.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl2.startReusableNode();
				if (composerImpl2.inserting) {
					composerImpl2.createNode(nodeConstructor2);
				} else {
					composerImpl2.useNode();
				}
				ComposeSupport.setNodeValue(composerImpl2, measurePolicy3, setMeasurePolicy);
				ComposeSupport.setNodeValue(composerImpl2, localMap3, setCompositionLocalMap);
				// The row's check uses compositeKeyHash3, which was read after the row's group
				// opened, not the column's hash.
				if (composerImpl2.inserting || !Checks.areEqual(composerImpl2.rememberedValue(), compositeKeyHash3)) {
					h0_2.o(compositeKeyHash3, composerImpl2, compositeKeyHash3, setCompositeKeyHash2);
				}
				MaterializeHelper.materializeAndStart(composerImpl2, materialized3, composerImpl2, zero2, 2058660585);
				CompositionLocal typographyLocal2 = O1_2.a;
				K1_2.b(
					"Anti Scroll Apps",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((N1_2) composerImpl2.consume(typographyLocal2)).h,
					composerImpl2,
					6,
					0,
					65534
				);
				// An element weighted 1.0 in the row sits between the title and the icon.
				androidx.compose.foundation.layout.b_2.b(RowScope.weight(RowScopeInstance.instance, companion2, 1.0f), composerImpl2);
				// The arrow icon comes from UiHelpers and is passed together with the "Navigate
				// Forward" string and the constants 48 and 12.
				q0_2.b(UiHelpers.getKeyboardArrowRightIcon(), "Navigate Forward", null, 0L, composerImpl2, 48, 12);
				// This first close ends only the row. The description that follows goes into the
				// column, which the second close ends.
				GroupEnds.endNodeGroups(composerImpl2, false, true, false, false);
				androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(companion2, 4), composerImpl2);
				K1_2.b(
					"RallaRio detects when you are lost in scrolling and shows a PopUp to take you back to awareness",
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((N1_2) composerImpl2.consume(typographyLocal2)).k,
					composerImpl2,
					6,
					0,
					65534
				);
				GroupEnds.endNodeGroups(composerImpl2, false, true, false, false);
				return;
			}

			default: {

				if ((changed & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				ModifierCompanion companion3 = ModifierCompanion.instance;
				// The outer row's modifier is c_2.e on the companion, with no further modifier.
				Modifier modifier3 = androidx.compose.foundation.layout.c_2.e(companion3);
				ComposerImpl composerImpl3 = (ComposerImpl) composer;
				// Three nested layouts open here: the outer row, a column inside it, and a title
				// row inside that column. Each opens two groups and one node. The closing calls at
				// the end of this case end them innermost first.
				composerImpl3.startReplaceableGroup(693286680);
				HorizontalArrangement horizontalArrangement = Arrangements.start;
				VerticalAlignment verticalAlignment = Alignments.top;
				Integer zero3 = 0;
				MeasurePolicy measurePolicy4 = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl3);
				composerImpl3.startReplaceableGroup(-1323940314);
				int compositeKeyHash4 = composerImpl3.compoundKeyHash;
				LocalMap localMap4 = composerImpl3.currentLocalMap();
				UiNode.companion.getClass();
				// One factory is shared by all three nodes in this case.
				NodeFactory nodeConstructor3 = NodeSetters.constructor;
				ComposableLambda materialized4 = androidx.compose.ui.layout.a_2.m(modifier3);
				if (!(composerImpl3.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl3.startReusableNode();
				if (composerImpl3.inserting) {
					composerImpl3.createNode(nodeConstructor3);
				} else {
					composerImpl3.useNode();
				}
				NodeSetter setMeasurePolicy2 = NodeSetters.setMeasurePolicy;
				ComposeSupport.setNodeValue(composerImpl3, measurePolicy4, setMeasurePolicy2);
				NodeSetter setCompositionLocalMap2 = NodeSetters.setLocalMap;
				ComposeSupport.setNodeValue(composerImpl3, localMap4, setCompositionLocalMap2);
				NodeSetter setCompositeKeyHash3 = NodeSetters.setCompositeKeyHash;
				if (composerImpl3.inserting || !Checks.areEqual(composerImpl3.rememberedValue(), compositeKeyHash4)) {
					h0_2.o(compositeKeyHash4, composerImpl3, compositeKeyHash4, setCompositeKeyHash3);
				}
				MaterializeHelper.materializeAndStart(composerImpl3, materialized4, composerImpl3, zero3, 2058660585);
				Modifier modifier4 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(companion3), 16);
				HorizontalAlignment horizontalAlignment3 = Alignments.start;
				Integer zero4 = 0;
				// Centre vertical arrangement, unlike the top arrangement of the columns in kinds
				// 0 and 3.
				VerticalArrangement verticalArrangement = Arrangements.center;
				composerImpl3.startReplaceableGroup(-483455358);
				MeasurePolicy measurePolicy5 = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment3, composerImpl3);
				composerImpl3.startReplaceableGroup(-1323940314);
				int compositeKeyHash5 = composerImpl3.compoundKeyHash;
				LocalMap localMap5 = composerImpl3.currentLocalMap();
				ComposableLambda materialized5 = androidx.compose.ui.layout.a_2.m(modifier4);
				if (!(composerImpl3.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl3.startReusableNode();
				if (composerImpl3.inserting) {
					composerImpl3.createNode(nodeConstructor3);
				} else {
					composerImpl3.useNode();
				}
				ComposeSupport.setNodeValue(composerImpl3, measurePolicy5, setMeasurePolicy2);
				ComposeSupport.setNodeValue(composerImpl3, localMap5, setCompositionLocalMap2);
				if (composerImpl3.inserting || !Checks.areEqual(composerImpl3.rememberedValue(), compositeKeyHash5)) {
					h0_2.o(compositeKeyHash5, composerImpl3, compositeKeyHash5, setCompositeKeyHash3);
				}
				MaterializeHelper.materializeAndStart(composerImpl3, materialized5, composerImpl3, zero4, 2058660585);
				// The inner title row gets the same c_2.e modifier and the same arrangement and
				// alignment as the outer row.
				Modifier modifier5 = androidx.compose.foundation.layout.c_2.e(companion3);
				composerImpl3.startReplaceableGroup(693286680);
				MeasurePolicy measurePolicy6 = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl3);
				composerImpl3.startReplaceableGroup(-1323940314);
				int compositeKeyHash6 = composerImpl3.compoundKeyHash;
				LocalMap localMap6 = composerImpl3.currentLocalMap();
				ComposableLambda materialized6 = androidx.compose.ui.layout.a_2.m(modifier5);
				if (!(composerImpl3.applier instanceof Applier)) {
					ComposeSupport.invalidApplier();
					throw null;
				}
				composerImpl3.startReusableNode();
				if (composerImpl3.inserting) {
					composerImpl3.createNode(nodeConstructor3);
				} else {
					composerImpl3.useNode();
				}
				ComposeSupport.setNodeValue(composerImpl3, measurePolicy6, setMeasurePolicy2);
				ComposeSupport.setNodeValue(composerImpl3, localMap6, setCompositionLocalMap2);
				if (composerImpl3.inserting || !Checks.areEqual(composerImpl3.rememberedValue(), compositeKeyHash6)) {
					h0_2.o(compositeKeyHash6, composerImpl3, compositeKeyHash6, setCompositeKeyHash3);
				}
				MaterializeHelper.materializeAndStart(composerImpl3, materialized6, composerImpl3, zero4, 2058660585);
				// One typography local is consumed twice: field h styles the title and field k
				// styles the description further down.
				CompositionLocal titleStyle = O1_2.a;
				TextStyle titleTextStyle = ((N1_2) composerImpl3.consume(titleStyle)).h;
				CompositionLocal colorSchemeLocal = U_2.a;
				// Unlike the other blocks, a colour from the colour-scheme local's h() is passed
				// as the third argument, and the last argument is 65530 rather than 65534.
				K1_2.b(
					"Share RallaRio",
					null,
					((androidx.compose.material3.S_2) composerImpl3.consume(colorSchemeLocal)).h(),
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					titleTextStyle,
					composerImpl3,
					6,
					0,
					65530
				);
				androidx.compose.foundation.layout.b_2.b(RowScope.weight(RowScopeInstance.instance, companion3, 1.0f), composerImpl3);
				// Build the share icon once and cache it
				ImageVector shareIcon = IconCache.share;
				// The path is built only when the static cache is still null. Every later
				// composition reuses the stored vector.
				if (shareIcon == null) {
					// Named "Filled.Share", with all four sizes set to 24.0. The path coordinates
					// below lie within that 24-unit box.
					ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
					int fillType = VectorDefaults.defaultFillType;
					SolidColor fill = new SolidColor(Colors.black);
					PathBuilder path = new PathBuilder(1);
					// The absolute calls (moveTo, lineTo, curveTo) use box coordinates. The
					// Relative calls offset from the current point, and the reflective calls
					// mirror the previous control point. Changing one step therefore shifts every
					// relative step after it.
					path.moveTo(18.0f, 16.08f);
					path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
					path.lineTo(8.91f, 12.7f);
					path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
					path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
					path.lineToRelative(7.05f, -4.11f);
					path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
					path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
					path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
					path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
					path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
					path.lineTo(8.04f, 9.81f);
					path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
					path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
					path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
					path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
					path.lineToRelative(7.12f, 4.16f);
					path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
					path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
					path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
					path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
					path.close();
					// The closed path is added with a solid black fill.
					ImageVectorBuilder.addPath(builder, path.nodes, fill);
					ImageVector builtIcon = builder.build();
					// Stored before use, so the next composition skips the build.
					IconCache.share = builtIcon;
					shareIcon = builtIcon;
				}
				// The icon takes the same h() colour as the title text, so the two change
				// together.
				q0_2.b(
					shareIcon,
					null,
					null,
					((androidx.compose.material3.S_2) composerImpl3.consume(colorSchemeLocal)).h(),
					composerImpl3,
					48,
					4
				);
				// Ends the inner title row only. The description below goes into the column.
				GroupEnds.endNodeGroups(composerImpl3, false, true, false, false);
				androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(companion3, 4), composerImpl3);
				// Same local as the title, but field k.
				TextStyle bodyStyle = ((N1_2) composerImpl3.consume(titleStyle)).k;
				// The description colour comes from f() on the colour scheme, not from the h()
				// used by the title and the icon.
				K1_2.b(
					"Share app with those that matter to you",
					null,
					((androidx.compose.material3.S_2) composerImpl3.consume(colorSchemeLocal)).f(),
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					bodyStyle,
					composerImpl3,
					6,
					0,
					65530
				);
				// Ends the column, then the outer row, in reverse order of opening.
				GroupEnds.endNodeGroups(composerImpl3, false, true, false, false);
				GroupEnds.endNodeGroups(composerImpl3, false, true, false, false);
				return;
			}

		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		// Every branch makes the same call. The block is chosen by the switch inside content, and
		// the second argument must be a Number.
		switch (kind) {
			case 0:
				content((Composer) obj, ((Number) obj2).intValue());
				return unit;
			case 1:
				content((Composer) obj, ((Number) obj2).intValue());
				return unit;
			case 2:
				content((Composer) obj, ((Number) obj2).intValue());
				return unit;
			case 3:
				content((Composer) obj, ((Number) obj2).intValue());
				return unit;
			default:
				content((Composer) obj, ((Number) obj2).intValue());
				return unit;
		}
	}
}
