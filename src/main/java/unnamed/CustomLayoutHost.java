/*
 * Lets a host report whether its children need custom layout.
 */
package unnamed;

public interface CustomLayoutHost {

    boolean needsCustomLayoutForChildren();

}
