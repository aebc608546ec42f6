package o5;

import android.os.RemoteException;

// Stand-in for an obfuscated ads SDK type: a binder interface.
public interface ry {
    en b() throws RemoteException;
}
