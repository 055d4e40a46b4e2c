package ui.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback with no arguments that always returns Unit. The single shared instance is used in
 * place of new ones.
 */
public final class ReturnUnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction(0);

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitFunction(int arity) {
        super(arity);
    }
}
