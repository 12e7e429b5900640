/*
 * Key predicate that returns true only when the key is absent from exclusions.excludedKeys; type 0
 * tests a String, and any other type tests a Map.Entry's key.
 */
package unnamed;

import java.util.Map;

public final class ExcludeFilter {
  public final int type;
  public final KeyExclusions exclusions;

  public ExcludeFilter(KeyExclusions exclusions, int type) {
    this.type = type;
    this.exclusions = exclusions;
  }

  public final boolean accepts(Object key) {
    switch (this.type) {
      case 0:
        String name = (String) key;
        // getClass throws NullPointerException on a null key.
        name.getClass();
        return this.exclusions.excludedKeys.contains(name) ^ true;
      default:
        Map.Entry<Object, String> entry = (Map.Entry<Object, String>) key;
        entry.getClass();
        return this.exclusions.excludedKeys.contains(entry.getKey()) ^ true;
    }
  }
}
