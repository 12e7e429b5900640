/*
 * Binder interface with one remote callback that receives the names of invalidated tables.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {

    
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
    
    void onInvalidation(String[] tables) throws RemoteException;
    
}
