package q4;

import android.os.RemoteException;

/** Stand-in for the mobile-ads SDK's ad service: destroy, pause and resume, each a remote call. */
public interface hm {

    void c() throws RemoteException;

    void d() throws RemoteException;

    void g() throws RemoteException;
}
