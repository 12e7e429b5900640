/*
 * Lets a type expose its ViewStateWrapper through a single getter.
 */
package unnamed;

public interface StateWrapperHolder {
    ViewStateWrapper getStateWrapper();
}
