// Out of the build: library functions (Compose text/graphics, core, coroutines and collections
// internals, under R8's names) that were merged into RallaRioScreens, moved here unchanged. Nothing
// in the app calls them and they have no form against the real libraries.
package app.ui.screens

abstract class RallaRioScreensLibrary {

    companion object {
        @JvmStatic
        fun addComposableDestination(
            builder: NavGraphBuilder,
            route: String,
            content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        ) {
            val destination = ComposeNavigator.Destination(builder.provider[ComposeNavigator::class], content)
            destination.route = route
            for (argument in emptyList<NamedNavArgument>()) {
                destination.addArgument(argument.name, argument.argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.addDeepLink(deepLink)
            }
            // Null transitions leave the choice to the NavHost defaults.
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            // The destination is added only after its route and transitions are set.
            builder.addDestination(destination)
        }

        @JvmStatic
        fun drawParagraphs(
            multiParagraph: t0.i_2,
            canvas: Y.o_2,
            brush: Y.m_2,
            alpha: Float,
            shadow: Y.G_2?,
            decoration: E0.n_2?,
            drawStyle: a0.h_2?,
            blendMode: Int
        ) {
            val paragraphInfoList = multiParagraph.h
            for (index in 0 until paragraphInfoList.size) {
                val paragraphInfo = paragraphInfoList[index] as t0.l_2
                paragraphInfo.a.f(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
                canvas.g(0.0f, paragraphInfo.a.b())
            }
        }

        @JvmStatic
        fun getDistanceCompat(effect: EdgeEffect): Float {
            // Stretch distance exists only from API 31, so older devices always report 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return g1.e_2.b(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun unsafeLazy(initializer: () -> Any?): q5.c_2 {
            val lazyValue = q5.m_2()
            lazyValue.a = initializer
            lazyValue.b = q5.k_2.a
            return lazyValue
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList(r5.j_2(elements, true))
        }

        @JvmStatic
        fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return g1.e_2.c(effect, deltaDistance, displacement)
            }
            // Before API 31 the pull is applied, and the whole deltaDistance is reported as
            // consumed.
            g1.d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun query(db: L1.y_2, sqLiteQuery: L1.B_2): Cursor {
            return db.j(sqLiteQuery, null)
        }

        @JvmStatic
        fun setTintCompat(drawable: Drawable, tint: Int) {
            U0.a_2.g(drawable, tint)
        }

        @JvmStatic
        fun setTintListCompat(drawable: Drawable, tint: ColorStateList?) {
            U0.a_2.h(drawable, tint)
        }

        @JvmStatic
        fun setTintModeCompat(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            U0.a_2.i(drawable, tintMode)
        }

        @JvmStatic
        fun throwCce(value: Any?, className: String): Nothing {
            // The message follows the JVM's own wording, for example "java.lang.String cannot be
            // cast to kotlin.collections.MutableMap", and a null value is named "null".
            val exception = ClassCastException(
                (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            )
            x4.b_2.r0(RallaRioScreens::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun toExtractedText(value: z0.F): ExtractedText {
            val extractedText = ExtractedText()
            val annotatedString = value.a
            val text = annotatedString.a
            extractedText.text = text
            // The full text is sent, so it starts at offset 0.
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 reports the whole text rather than a changed range.
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = t0.A_2.d(selection)
            extractedText.selectionEnd = t0.A_2.c(selection)
            // Text without line breaks is reported as single line
            extractedText.flags = if (annotatedString.a.indexOf('\n') >= 0) 0 else ExtractedText.FLAG_SINGLE_LINE
            return extractedText
        }

        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList(r5.j_2(elements, true))
        }

        @JvmStatic
        fun asMutableCollection(collection: java.util.AbstractCollection<*>): MutableCollection<*> {
            // Only D5.a_2 instances are checked, and they pass when they are also D5.b_2. Any
            // other collection is returned unchanged.
            if (collection is D5.a_2 && collection !is D5.b_2) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            return collection
        }

        @JvmStatic
        fun asMutableMap(map: java.util.AbstractMap<*, *>): MutableMap<*, *> {
            // Only D5.a_2 instances are checked, and they pass when they are also D5.d_2. Any
            // other map is returned unchanged.
            if (map is D5.a_2 && map !is D5.d_2) {
                throwCce(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A completed task is resolved without suspending. The exception is checked before
            // cancellation, so a cancelled task that also holds an exception throws the exception.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // Otherwise the call suspends until the completion listener resumes the continuation.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(U5.a_2.a, U5.b_2(continuation))
            }
        }

        @JvmStatic
        fun beforeCheckcastToFunctionOfArity(arity: Int, obj: Any?) {
            // Null passes, since it can be cast to a nullable function type.
            if (obj != null) {
                if (obj is Function<*>) {
                    // FunctionBase is checked first because it reports its declared arity, and the
                    // FunctionN interfaces cover the remaining lambdas.
                    val functionArity = when (obj) {
                        is kotlin.jvm.internal.FunctionBase<*> -> obj.arity
                        is Function0<*> -> 0
                        is Function1<*, *> -> 1
                        is Function2<*, *, *> -> 2
                        is Function3<*, *, *, *> -> 3
                        is Function4<*, *, *, *, *> -> 4
                        is Function5<*, *, *, *, *, *> -> 5
                        is P.a_2 -> 6
                        is Function7<*, *, *, *, *, *, *, *> -> 7
                        else -> -1
                    }
                    // A non-function object, or a function of another arity, falls through to the
                    // ClassCastException.
                    if (functionArity == arity) {
                        return
                    }
                }
                throwCce(obj, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        fun buildMapBuilder(builder: s5.a_2): s5.a_2 {
            if (builder.e != null) {
                throw IllegalStateException()
            }
            builder.s()
            builder.d = true
            // An empty builder, with c <= 0, returns the shared s5.a_2.q instance instead of
            // itself.
            return if (builder.c <= 0) s5.a_2.q else builder
        }

        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: o.L_2?) {
            // Unlike isScopeActive, this treats a scope without a Job as an error.
            val job = scope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: L5.c_2, targetUnit: L5.c_2): Long {
            return targetUnit.a.convert(value, sourceUnit.a)
        }

        @JvmStatic
        suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val coroutine = R5.s_2(continuation, continuation.context)
                R3.v0_2.A(coroutine, coroutine, block)
            }
    }

    abstract fun handleInput(key: m0.i_2?): Any?
    open fun provideResult(context: androidx.activity.n_2, input: Any?): L.e_2? {
        return null
    }
    abstract val task: Task<*>?
    abstract fun release()
    abstract fun parseResult(intent: Intent?, code: Int): Any?
    abstract fun setListener(listener: p4.o_2?)
    abstract fun canHandle(key: m0.c_2?): Boolean
    abstract fun createIntent(context: androidx.activity.n_2?, input: Any?): Intent?
}
