/*
 * Supplies only the page name; Page fetches and shows the text.
 */
package com.garleria.fragment;

/**
 * Frequently asked questions (page "faq").
 */
public class FAQ extends Page {
    @Override
    String name() {
        return "faq";
    }
}
