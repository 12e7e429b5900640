/*
 * Holds three soft references; each may be cleared under memory pressure.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public SoftReference pendingRef;
    public SoftReference lastRef;
    public SoftReference valueRef;
}
