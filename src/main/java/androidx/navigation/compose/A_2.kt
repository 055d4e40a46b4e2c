/*
 * Picks a transition value for a navigation change: `a` selects which end's destination is read
 * and the result type, and `b.c.value` selects which lambda pair and fallback (`c` or `d`) apply.
 * The entries that `E0.d_2.h` yields are tried in order, and only `ComposeNavigator.Destination`
 * entries can supply a value.
 */
package androidx.navigation.compose

import n.J_2
import n.K_2
import n.t_2

class A_2(
    val b: i_2,
    val c: (Any?) -> Any?,
    val d: (Any?) -> Any?,
    val a: Int,
) : (Any?) -> Any? {

    // Uses the first transition set in the destination's hierarchy, else the matching fallback
    @Suppress("UNCHECKED_CAST")
    override fun invoke(transition: Any?): Any? = when (a) {
        // Only an `a` of 0 reaches this branch; every other value falls to `else`.
        0 -> {
            val typed = transition as t_2<D1.i_2>
            // This cast throws if the destination is not a `ComposeNavigator.Destination`.
            val destination = typed.c().b as ComposeNavigator.Destination
            (
                if (b.c.value) {
                    // Stops at the first entry whose `w` is set and returns non-null; if none
                    // does, `c` supplies the value.
                    E0.d_2.h(destination).firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.w?.invoke(typed)
                            is f_2 -> null
                            else -> null
                        }
                    } ?: c(typed)
                } else {
                    E0.d_2.h(destination).firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.u?.invoke(typed)
                            is f_2 -> null
                            else -> null
                        }
                    } ?: d(typed)
                }
            ) as J_2?
        }

        else -> {
            val typed = transition as t_2<D1.i_2>
            // Reads `typed.a()` instead of `typed.c()`, and the result is cast to `K_2?` rather
            // than `J_2?`.
            val destination = typed.a().b as ComposeNavigator.Destination
            (
                if (b.c.value) {
                    E0.d_2.h(destination).firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.x?.invoke(typed)
                            is f_2 -> null
                            else -> null
                        }
                    } ?: c(typed)
                } else {
                    E0.d_2.h(destination).firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.v?.invoke(typed)
                            is f_2 -> null
                            else -> null
                        }
                    } ?: d(typed)
                }
            ) as K_2?
        }
    }
}
