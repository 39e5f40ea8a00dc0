// Stand-in for the luojilab DDComponent router-annotation @Autowired (not on Maven Central).
// Marks a field that the class's generated $$Router$$Autowired injector fills.
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Autowired {
}
