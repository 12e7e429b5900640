/*
 * Builds one of two service objects from a DependencyContainer, chosen by kind. Kind 0 gives a
 * ServiceHolder made from ServiceOptions. Any other kind gives a ContextBoundService wired with a
 * resolved Context, a ContextBinding, a RuntimeDependency and the container's ServiceHolder.
 */
package unnamed;

import android.content.Context;

public final class ServiceComponentFactory implements InstanceFactory {
    public final int kind;

    public ServiceComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (this.kind) {
            case 0:
                return new ServiceHolder((ServiceOptions) container.get(ServiceOptions.class));
            default:
                return new ContextBoundService(ContextResolver.resolve((Context) container.get(Context.class)), new ContextBinding(ContextResolver.resolve((Context) container.get(Context.class)), 0), (RuntimeDependency) container.get(RuntimeDependency.class), (ServiceHolder) container.get(ServiceHolder.class));
        }
    }
}
