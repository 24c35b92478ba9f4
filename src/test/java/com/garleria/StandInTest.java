/*
 * Gives each test a fresh in-process backend. It starts before the test on a port the system
 * picks, the API address is pointed at it, and it stops afterwards, so users, codes and orders
 * never carry over between tests. Helpers sign a user in directly and poll for results through
 * Wait.until.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.garleria.util.ApiConfiguration;
import com.garleria.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

/**
 * Base of the screen tests: the backend stand-in runs in-process on a free port and the app's API
 * setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, so the next line reads the real one back from
        // backend.port().
        backend = Backend.start(0);
        ApiConfiguration.setBaseUrl("http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signs a new user up at the stand-in and keeps them in the session, as the OTP screen does. */
    protected Map<String, Object> signIn() {
        // The backend is new for each test, so the first signIn gets userKey "U1" and
        // referral_code "REF1001".
        Map<String, Object> u = backend.createUser("0790000001", "Sam", "Lee", "sam@example.com");
        // Both listener methods are empty, so nothing here waits for or checks the outcome of
        // storing the session.
        SessionManager.User.getInstance().setDetails((String) u.get("userKey"), "Sam", "Lee", "Sam Lee", "",
                "0790000001", "sam@example.com", "", (String) u.get("accessToken"), (String) u.get("referral_code"),
                new com.garleria.callback.CommonCallback.Listener() {
                    public void onSuccess() {
                    }

                    public void onFailure() {
                    }
                });
        return u;
    }

    /** Waits for the API answer (or anything else) to show up. */
    protected static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        Wait.until(condition, 10000);
    }

    protected static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a matching toast that another one has already
        // followed never satisfies this.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity started, checked to be of the given class. */
    protected static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so calling started
        // twice checks the first screen started and then the second.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static Intent startedBy(Activity activity) {
        // This only peeks: the intent stays queued, no class is checked, and the result is null if
        // nothing was started.
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
