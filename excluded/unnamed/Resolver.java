/*
 * Single-method contract resolving a request with a context and callback.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveContext resolveContext, ResolveRequest resolveRequest, ResolveCallback resolveCallback);
}
