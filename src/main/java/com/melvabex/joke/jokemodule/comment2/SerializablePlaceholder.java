package com.melvabex.joke.jokemodule.comment2;

import java.io.Serializable;

/**
 * 空的可序列化占位类
 */
public class SerializablePlaceholder implements Serializable {
}
