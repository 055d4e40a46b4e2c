/*
 * Joins the singleton resolver and component base interfaces, adding no members.
 */
package app.di.api;

public interface ActivityRetainedApi extends SingletonResolver, ComponentBase {
}
