package ui.overview;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.di.AppConstants;

import com.brisalia.rallario.data.model.AppInfo;

import com.brisalia.rallario.ui.viewmodels.OverviewViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Loads the icons of the monitored apps and publishes them as images (ImageBitmap)
public final class AppIconsCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public final OverviewViewModel viewModel;
	public final MutableState<List<ImageBitmap>> iconsState;

	public AppIconsCollector(OverviewViewModel viewModel, MutableState<List<ImageBitmap>> iconsState, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.iconsState = iconsState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new AppIconsCollector(viewModel, iconsState, completion);
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		AppIconsCollector collector = (AppIconsCollector) create(scope, completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		OverviewViewModel model = viewModel;
		// The view model's appIcons list is cleared and refilled in place with drawables, so
		// anything holding that list sees the new contents.
		ArrayList drawables = model.appIcons;
		drawables.clear();
		for (String pkg : (List<String>) AppConstants.monitoredPackages) {
			Context applicationContext = model.appRepository.context.getApplicationContext();
			// With no application context, a null package manager is passed on. Packages without
			// an icon are skipped, so there may be fewer images than monitored packages; the
			// order follows monitoredPackages.
			Drawable icon = AppInfo.load(pkg, applicationContext != null ? applicationContext.getPackageManager() : null).icon;
			if (icon != null) {
				drawables.add(icon);
			}
		}
		ArrayList collected = model.appIcons;
		ArrayList<ImageBitmap> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collected, 10));
		// Render each drawable at its intrinsic size into a bitmap
		for (Drawable drawable : (ArrayList<Drawable>) collected) {
			int intrinsicWidth = drawable.getIntrinsicWidth();
			int intrinsicHeight = drawable.getIntrinsicHeight();
			Bitmap bitmap;
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
				if (bitmapDrawable.getBitmap() == null) {
					// Throwing here ends the run before iconsState is set. The previous images
					// stay, while appIcons already holds the new drawables.
					throw new IllegalArgumentException("bitmap is null");
				}
				// A bitmap already at intrinsic size is used as it is; otherwise a filtered,
				// scaled copy is made.
				if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
						&& intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
					bitmap = bitmapDrawable.getBitmap();
				} else {
					bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
				}
			} else {
				Rect bounds = drawable.getBounds();
				int left = bounds.left;
				int top = bounds.top;
				int right = bounds.right;
				int bottom = bounds.bottom;
				// createBitmap throws IllegalArgumentException for non-positive sizes, so a
				// drawable reporting -1 as its intrinsic width or height ends the run.
				bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
				drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
				drawable.draw(new Canvas(bitmap));
				// The original bounds are restored, so drawing here leaves the drawable unchanged
				// for its other users.
				drawable.setBounds(left, top, right, bottom);
			}
			ImageBitmap image = new AndroidImageBitmap(bitmap);
			images.add(image);
		}
		// Published once, after every icon has been converted.
		iconsState.setValue(images);
		return Unit.INSTANCE;
	}
}
