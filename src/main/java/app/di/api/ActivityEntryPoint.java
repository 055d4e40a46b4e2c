/*
 * Empty marker interface with no methods, fields or constants.
 */
package app.di.api;

public interface ActivityEntryPoint {
}
