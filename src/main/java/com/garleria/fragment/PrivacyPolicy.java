package com.garleria.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of MoreActivtiy. (Its content comes with the MoreActivtiy pages work.)
 */
public class PrivacyPolicy extends Fragment {
}
