package ui.permissions;

import lang.UnitValue;

/**
 * No-op callback with no arguments that always returns Unit. The single shared instance is used in
 * place of new ones.
 */
public final class ReturnUnitFunction extends lambdas.LambdaBase implements functions.Action0 {
    public static final ReturnUnitFunction instance = new ReturnUnitFunction(0);

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public ReturnUnitFunction(int arity) {
        super(arity);
    }
}
