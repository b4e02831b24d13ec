/*
 * Defines a one-call Binder interface that asks another process to put the screen to sleep. A
 * caller passes an IBinder to Stub.asInterface. That returns the local Stub object when the binder
 * lives in the same process, and otherwise wraps the binder in a Proxy. The Proxy writes the
 * descriptor string and sends code FIRST_CALL_TRANSACTION one-way. The Stub's onTransact checks
 * that descriptor and dispatches the code to sleepScreen. Default is a no-op implementation whose
 * asBinder returns null.
 */
package magazine.cover.photo.frame.editor.root;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRootHelper extends IInterface {

    void sleepScreen();


    abstract class Stub extends Binder implements IRootHelper {
        public Stub() {
            attachInterface(this, "magazine.cover.photo.frame.editor.root.IRootHelper");
        }

        /**
         * A null binder gives null. A binder in the same process yields the Stub itself, so its
         * calls skip marshalling.
         */
        public static IRootHelper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("magazine.cover.photo.frame.editor.root.IRootHelper");
            if (iInterface != null && iInterface instanceof IRootHelper) {
                return (IRootHelper) iInterface;
            }

            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface rejects any call transaction whose leading token differs from this
            // descriptor, so both sides must use the identical string.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("magazine.cover.photo.frame.editor.root.IRootHelper");
            }

            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("magazine.cover.photo.frame.editor.root.IRootHelper");
                return true;
            }
            // No arguments are read and no reply is written, which matches the Proxy's one-way
            // send.
            if (code == FIRST_CALL_TRANSACTION) {
                sleepScreen();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IRootHelper {

            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sleepScreen() {
                // One-way call: the receiving side writes no reply
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("magazine.cover.photo.frame.editor.root.IRootHelper");
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The remote process is gone, so there is nothing left to ask
                } finally {
                    data.recycle();
                }
            }

        }
    }

    class Default implements IRootHelper {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void sleepScreen() {
        }

    }
}
