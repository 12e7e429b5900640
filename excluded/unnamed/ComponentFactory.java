/*
 * Provider that picks what to build from kind. Kind 0 yields a new StaticComponent. Any other
 * value fetches RegistryDependency from the container, calls RuntimeChecks.ensureInitialized, and
 * returns a new MarkerObject(0).
 */
package unnamed;

public final class ComponentFactory implements ComponentProvider {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0: {
                return new StaticComponent();
            }
            default: {
                Object instance = MarkerObject.DEFAULT;
                RegistryDependency registry = (RegistryDependency) container.get(RegistryDependency.class);
                RuntimeChecks.ensureInitialized();
                return new MarkerObject(0);
            }
        }
    }
}
