package com.garleria.fragment;

/**
 * Terms and conditions (page "terms").
 */
public class TermsAndCondition extends Page {
    @Override
    String name() {
        return "terms";
    }
}
