/*
 * One-argument setter that writes what it receives into a captured mutable state; the variant
 * decides how the input is checked or converted first. Layout coordinates become an offset, a
 * Configuration is copied, and text is parsed to an int. Lists, booleans and input values are
 * stored as received, and any other variant stores the value unchecked. Every branch returns unit.
 */
package app.ui.compose;

import android.content.res.Configuration;

import java.util.List;

public final class StateSetterLambda extends lambdas.BaseLambda implements functions.Func1 {
    public final runtime.MutableValue $this_state;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public StateSetterLambda(runtime.MutableValue holder, int variant) {
        super(1);
        this.variant = variant;
        this.$this_state = holder;
    }

    @Override
    public final Object invoke(Object value) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        int kind = this.variant;
        runtime.MutableValue holder = this.$this_state;
        switch (kind) {
            case 0: {
                measure.LayoutCoords coords = (measure.LayoutCoords) value;
                checks.ParamChecks.checkNotNullParameter(coords, "it");
                // The position taken from the coordinates is wrapped in a new OffsetValue before
                // storing.
                long position = androidx.compose.ui.layout.a_2.o(coords);
                geometry.OffsetValue offset = new geometry.OffsetValue(position);
                holder.setValue(offset);
                return unit;
            }
            case 1: {
                List list = (List) value;
                checks.ParamChecks.checkNotNullParameter(list, "it");
                holder.setValue(list);
                return unit;
            }
            case 2: {
                Configuration configuration = (Configuration) value;
                checks.ParamChecks.checkNotNullParameter(configuration, "it");
                // A copy is stored, so later changes to the passed Configuration don't alter the
                // state's value.
                Configuration copy = new Configuration(configuration);
                runtime.DynamicLocal localConfiguration = androidx.compose.ui.platform.N_2.a;
                holder.setValue(copy);
                return unit;
            }
            case 3: {
                // For variants 3 and 6, unboxing a null Boolean throws NullPointerException before
                // anything is stored.
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                switch (kind) {
                    case 3:
                        holder.setValue(flag);
                        break;
                    default:
                        holder.setValue(flag);
                        break;
                }
                return unit;
            }
            case 4:
                // Variants 4 and 5 both parse through parseAndSet.
                parseAndSet((String) value);
                return unit;
            case 5:
                parseAndSet((String) value);
                return unit;
            case 6: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                switch (kind) {
                    case 3:
                        holder.setValue(flag);
                        break;
                    default:
                        holder.setValue(flag);
                        break;
                }
                return unit;
            }
            case 7: {
                textinput.InputValue input = (textinput.InputValue) value;
                checks.ParamChecks.checkNotNullParameter(input, "it");
                holder.setValue(input);
                return unit;
            }
            default:
                // Other variants store the value as received, with no null check.
                holder.setValue(value);
                return unit;
        }
    }

    public final void parseAndSet(String str) {
        runtime.MutableValue holder = this.$this_state;
        switch (this.variant) {
            case 4: {
                checks.ParamChecks.checkNotNullParameter(str, "it");
                // When toIntOrNull gives null, the state gets 0, so unparseable text overwrites
                // the old value with 0 instead of keeping it.
                Integer parsed = strings.StringParsing.toIntOrNull(str);
                holder.setValue(parsed != null ? parsed.intValue() : 0);
                return;
            }
            default: {
                checks.ParamChecks.checkNotNullParameter(str, "it");
                Integer parsed = strings.StringParsing.toIntOrNull(str);
                holder.setValue(parsed != null ? parsed.intValue() : 0);
                return;
            }
        }
    }
}
