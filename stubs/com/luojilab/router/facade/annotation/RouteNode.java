// Stand-in for the luojilab DDComponent router-annotation @RouteNode (not on Maven Central).
// Marks an activity as the target of a route path; UIRouter reads it at run time.
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouteNode {
    String path();

    String desc() default "";
}
