package com.melvabex.joke.dataAnalysis;

/**
 * Binder contract for the action-log service. Stub runs in the serving process and Proxy in
 * callers, so both sides must agree on DESCRIPTOR and the transaction codes.
 */
public interface ILogAidlInterface extends android.os.IInterface {
    /**
     * 通知上传日志
     */
    public void notifyUploadActionLog() throws android.os.RemoteException;

    /**
     * 获取定时上传日志的间隔
     */
    public int getUpLoadActionLogInterval() throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements ILogAidlInterface {
        private static final java.lang.String DESCRIPTOR = "com.melvabex.joke.dataAnalysis.ILogAidlInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.melvabex.joke.dataAnalysis.ILogAidlInterface interface,
         * generating a proxy if needed.
         */
        public static ILogAidlInterface asInterface(android.os.IBinder obj) {
            // A null binder yields null instead of a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls run directly without
            // parceling. Otherwise a Proxy marshals each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ILogAidlInterface))) {
                return ((ILogAidlInterface) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_notifyUploadActionLog: {
                    // Rejects any parcel whose leading token is not DESCRIPTOR. Proxy writes that
                    // token first.
                    data.enforceInterface(DESCRIPTOR);
                    this.notifyUploadActionLog();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUpLoadActionLogInterval: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getUpLoadActionLogInterval();
                    // The reply holds the exception header, then the result. The proxy reads them
                    // in this order, so both sides must change together.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ILogAidlInterface {
            private android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 通知上传日志
             */
            @Override
            public void notifyUploadActionLog() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_notifyUploadActionLog, _data, _reply, 0);
                    // Rethrows an exception written by the remote side instead of returning
                    // normally.
                    _reply.readException();
                } finally {
                    // Parcels are pooled and go back to the pool even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 获取定时上传日志的间隔
             */
            @Override
            public int getUpLoadActionLogInterval() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getUpLoadActionLogInterval, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order. Renumbering them
         * breaks callers built against the old codes.
         */
        static final int TRANSACTION_notifyUploadActionLog = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getUpLoadActionLogInterval = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }
}
