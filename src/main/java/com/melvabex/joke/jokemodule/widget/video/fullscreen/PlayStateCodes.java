/*
 * Static, process-wide lookup from a play-state string to an integer code, filled through putCode.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import java.util.HashMap;
import java.util.Map;

public class PlayStateCodes {

    private static Map<String, Integer> codes = new HashMap<>();

    public static Integer getCode(String playState) {
        Integer code = codes.get(playState);
        // Unknown or never-registered states map to -1.
        if (code == null) {
            code = -1;
        }
        return code;
    }

    public static void putCode(String playState, int value) {
        codes.put(playState, value);
    }
}
