// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). Thrown by an ISyringe when the extras a route needs are wrong.
package com.luojilab.component.componentlib.exceptions;

public class ParamException extends Exception {
}
