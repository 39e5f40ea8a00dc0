// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). Implemented by the generated <Activity>$$Router$$Autowired classes in the tree,
// which copy an activity's intent extras into its fields; AutowiredService finds and runs them.
package com.luojilab.component.componentlib.router;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;

public interface ISyringe {
    void inject(Object target);

    void preCondition(Bundle bundle) throws ParamException;
}
