/*
 * Creates one composable block at class initialisation, wrapping the DefaultIconRow item under its
 * own group key.
 */
package app.ui.settings;

import composable.ComposableBlock;

import lambdas.ComposableLambdas;

public abstract class ExtraComposables {

    public static final ComposableBlock DefaultIconBlock = ComposableLambdas.create(1860156604, SettingsItemComposable.DefaultIconRow, false);

}
