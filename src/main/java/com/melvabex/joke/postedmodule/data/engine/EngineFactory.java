/*
 * Maps an interface's simple name to an implementation class name and builds that implementation
 * reflectively, through one lazily created shared factory.
 */
package com.melvabex.joke.postedmodule.data.engine;

import java.util.HashMap;
import java.util.Map;

public class EngineFactory {

  private static EngineFactory instance;
  private Map<String, String> implClassNames;

  private EngineFactory() {
    implClassNames = new HashMap<>();
    implClassNames.put("PostDataEngine", "com.melvabex.joke.postedmodule.data.engine.PostDataEngineImpl");
  }

  public static EngineFactory getInstance() {
    if (instance == null) {
      instance = new EngineFactory();
    }
    return instance;
  }

  /**
   * Looks up the simple name, e.g. PostDataEngine, and calls the registered class's no-arg
   * constructor; an unregistered type or any reflection failure is printed and yields null.
   */
  public <T> T createEngine(Class<T> clazz) {
    String key = clazz.getSimpleName();
    String implClassName = implClassNames.get(key);

    try {
      return (T) Class.forName(implClassName).newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

}
