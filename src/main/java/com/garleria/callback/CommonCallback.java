/*
 * Holds only the Listener interface, and each implementer must supply both methods.
 */
package com.garleria.callback;

/**
 * Callbacks handed to the session and other helpers that finish their work later.
 */
public class CommonCallback {
    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}
