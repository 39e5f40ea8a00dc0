/*
 * Static mutable values shared across the process: level starts at 1 and count at 0.
 */
package com.melvabex.joke.componentservice.module.my;

public class MyState {

    public static int level = 1;
    public static int count = 0;

}
