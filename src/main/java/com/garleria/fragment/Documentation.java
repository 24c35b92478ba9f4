/*
 * Supplies only the page name; Page fetches and shows the text.
 */
package com.garleria.fragment;

/**
 * How to use the app (page "howtouse").
 */
public class Documentation extends Page {
    @Override
    String name() {
        return "howtouse";
    }
}
