/*
 * Joins the component base and service entry point interfaces, adding no members.
 */
package app.di.api;

public interface ServiceApi extends ComponentBase, ServiceEntryPoint {
}
