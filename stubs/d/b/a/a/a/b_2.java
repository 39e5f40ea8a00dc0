// Stand-in for the luojilab DDComponent @RouteNode under its ProGuard name d.b.a.a.a.b_2 (router-annotation is not on Maven Central).
// Marks an activity as the target of a route path; UIRouter reads it at run time.
package d.b.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface b_2 {
    String path();

    String desc() default "";
}
