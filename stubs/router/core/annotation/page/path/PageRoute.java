// Stand-in for a route annotation of no known library (router.core.annotation), shaped like luojilab's @RouteNode; not served anywhere.
// Marks an activity as the target of a route path; UIRouter reads it at run time.
package router.core.annotation.page.path;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageRoute {
    String path();

    String desc() default "";
}
