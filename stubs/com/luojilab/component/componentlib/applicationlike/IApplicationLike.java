// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). A module's application-like: the app calls onCreate at start, where the module registers its services
// with Router and its route host with UIRouter; onStop takes them away again.
package com.luojilab.component.componentlib.applicationlike;

public interface IApplicationLike {
    void onCreate();

    void onStop();
}
