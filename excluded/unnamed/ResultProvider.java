/*
 * Provider that is also a two-argument Kotlin function, yielding ProvidedResult.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultProvider extends ProviderBase, Function2 {
    ProvidedResult provide();
}
