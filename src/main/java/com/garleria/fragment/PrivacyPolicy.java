package com.garleria.fragment;

/**
 * Privacy policy (page "privacy").
 */
public class PrivacyPolicy extends Page {
    @Override
    String name() {
        return "privacy";
    }
}
