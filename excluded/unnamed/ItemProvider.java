/*
 * Supplies a list of items and accepts listeners; registration may throw ItemException.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
  List getItems();

  void register(ItemListener listener) throws ItemException;
}
