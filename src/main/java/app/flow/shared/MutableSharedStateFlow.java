/*
 * Joins the readable state view and the resettable shared-flow operations in one type.
 */
package app.flow.shared;

public interface MutableSharedStateFlow extends ReadableStateFlow, ResettableSharedFlow {
}
