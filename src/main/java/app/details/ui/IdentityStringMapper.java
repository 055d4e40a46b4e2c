package app.details.ui;

/**
 * Returns its String argument unchanged after a null check.
 */
public final class IdentityStringMapper extends lambdas.LambdaBase implements functions.UnaryFunction {
    public static final IdentityStringMapper IDENTITY = new IdentityStringMapper(1);

    @Override
    public final Object invoke(Object arg) {
        String s = (String) arg;
        checks.NullChecks.checkParameter(s, "it");
        return s;
    }

    public IdentityStringMapper(int arity) {
        super(arity);
    }
}
