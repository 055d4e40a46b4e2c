/*
 * Holds a composition local whose default comes from the shared DefaultIndicationFactory, created
 * once when the class loads.
 */
package app.ui.compose;

import runtime.StaticLocal;

public abstract class IndicationDefaults {
    public static final StaticLocal defaultIndication;

    static {
        DefaultIndicationFactory factory = DefaultIndicationFactory.INSTANCE;
        defaultIndication = new StaticLocal(factory);
    }
}
