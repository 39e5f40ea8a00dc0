/*
 * Holds one shared string constant naming a DNS server for network code.
 */
package com.melvabex.joke.baselibrary;

public class NetworkConstants{
    public static final String dnsServer = "114.114.114.114";
}
