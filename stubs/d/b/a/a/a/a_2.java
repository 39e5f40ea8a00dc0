// Stand-in for the luojilab DDComponent router-annotation @Autowired under its ProGuard name d.b.a.a.a.a_2
// (not on Maven Central). Marks a field that the class's generated $$Router$$Autowired injector fills.
package d.b.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface a_2 {
}
