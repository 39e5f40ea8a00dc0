package com.melvabex.joke.baselibrary.utils;

/**
 * Description: Java 里边的空标识
 */

class EmptyMarker{
}
