/*
 * Base for components that reach shared services through the ServiceContainer given at
 * construction, whose context also goes to ComponentBase. Each getter reads one field of that
 * container and passes it to checkInitialized before returning it, so the check repeats on every
 * access.
 */
package app.engine;

import app.core.ComponentBase;

public abstract class BindingAccessor extends ComponentBase {
    public final ServiceContainer owner;

    public BindingAccessor(ServiceContainer serviceContainer) {
        super(serviceContainer.context);
        this.owner = serviceContainer;
    }

    public final MessageQueue getStorage() {
        MessageQueue messageQueue = this.owner.messageQueue;
        ServiceContainer.checkInitialized(messageQueue);
        return messageQueue;
    }

    public final Logger getCache() {
        Logger logger = this.owner.logger;
        ServiceContainer.checkInitialized(logger);
        return logger;
    }

    public final Store getIndex() {
        Store store = this.owner.store;
        ServiceContainer.checkInitialized(store);
        return store;
    }
}
