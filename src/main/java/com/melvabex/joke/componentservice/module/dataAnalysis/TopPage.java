package com.melvabex.joke.componentservice.module.dataAnalysis;

/**
 * A top-level page; its name is recorded on every action log while it is shown.
 */
public interface TopPage {
    String getTopPage();
}
