/*
 * Four constants, with ordinals NONE 0, BOX_NONE 1, BOX_ONLY 2 and AUTO 3.
 */
package unnamed;

public enum BoxMode {
  NONE,
  BOX_NONE,
  BOX_ONLY,
  AUTO;

  BoxMode() {}
}
