/*
 * Joins the component base and singleton entry point interfaces, adding no members.
 */
package app.di.api;

public interface SingletonApi extends ComponentBase, SingletonEntryPoint {
}
