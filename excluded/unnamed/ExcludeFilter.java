package unnamed;

import java.util.Map;

public final class ExcludeFilter {
  public final int type;
  public final KeyExclusions value;

  public ExcludeFilter(KeyExclusions value, int type) {
    this.type = type;
    this.value = value;
  }

  /**
   * Returns true when the key, or the entry's key for any type other than 0, is not excluded. A
   * null argument throws NullPointerException.
   */
  public final boolean accepts(Object key) {
    switch (this.type) {
      case 0:
        String value = (String) key;
        value.getClass();
        return this.value.excludedKeys.contains(value) ^ true;
      default:
        Map.Entry<Object, String> entry = (Map.Entry<Object, String>) key;
        entry.getClass();
        return this.value.excludedKeys.contains(entry.getKey()) ^ true;
    }
  }
}
