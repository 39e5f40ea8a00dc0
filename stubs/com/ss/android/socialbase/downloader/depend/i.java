/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. i is the remote (AIDL) download listener, a_2 its stub. */
package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface i {
    int a() throws RemoteException;

    void a(DownloadInfo info) throws RemoteException;

    void b(DownloadInfo info) throws RemoteException;

    void c(DownloadInfo info) throws RemoteException;

    void d(DownloadInfo info) throws RemoteException;

    void e(DownloadInfo info) throws RemoteException;

    void f(DownloadInfo info) throws RemoteException;

    void g(DownloadInfo info) throws RemoteException;

    void h(DownloadInfo info) throws RemoteException;

    void i(DownloadInfo info) throws RemoteException;

    void a(DownloadInfo info, BaseException e) throws RemoteException;

    void b(DownloadInfo info, BaseException e) throws RemoteException;

    void c(DownloadInfo info, BaseException e) throws RemoteException;

    abstract class a_2 implements i {
    }
}
