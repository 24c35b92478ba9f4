/*
 * Covers the way into the app: Home's offers and categories, Login with its number check and
 * links, the OTP screen and registration. A number goes to the backend from Login. The backend
 * keeps the code it sent in pendingOtp and tells through the exist extra whether the number is
 * known. OTPActivity then sends a known number to Home and a new one to RegisterAct. The SMS test
 * also checks the resend countdown, codes filled in from a received SMS, and a failed request once
 * the backend is stopped.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.LoginAct;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.acitivity.OTPActivity;
import com.garleria.acitivity.RegisterAct;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.SessionManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

public class SignInTest extends StandInTest {

    @Test
    public void homeShowsOffersAndCategoriesAndOpensACategory() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView offers = home.findViewById(R.id.rvOffers), categories = home.findViewById(R.id.rvCategories);
        // Only the category adapter is awaited, and the offer count is read right after. Offers
        // are therefore expected to have loaded by then.
        await(() -> categories.getAdapter() != null);
        assertEquals(3, offers.getAdapter().getItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());
        // Idling lays out the list, so that a holder exists for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder pizza = categories.findViewHolderForAdapterPosition(1);
        assertEquals("Pizza", ((TextView) pizza.itemView.findViewById(R.id.tvCategoryName)).getText().toString());
        pizza.itemView.findViewById(R.id.llParent).performClick();
        assertEquals("categoryitem", started(home, MoreActivtiy.class).getStringExtra("type"));
        // The tapped category's position is kept in the static intPos, which the category screen
        // later reads.
        assertEquals(1, ConstantsInternal.intPos);

        shadowOf(home).clickMenuItem(R.id.menu_login);
        started(home, LoginAct.class);
    }

    @Test
    public void homeReportsAnHttpError() throws Exception {
        // The base URL points at a path the backend does not serve. The toast shows the HTTP
        // reason phrase.
        ApiConfiguration.setBaseUrl("http://127.0.0.1:" + backend.port() + "/missing/");
        Robolectric.buildActivity(Home.class).setup();
        awaitToast("Not Found");
    }

    /** Signs in through Login with that number and answers the OTP screen it opens. */
    private Intent requestOtp(String mobile) throws Exception {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText(mobile);
        login.findViewById(R.id.tv_useraccount).performClick();
        // The OTP request is asynchronous, so the helper waits until Login has started something
        // before it reads the Intent.
        await(() -> startedBy(login) != null);
        Intent intent = started(login, OTPActivity.class);
        assertEquals("", intent.getStringExtra("otp")); // the code goes by SMS only, never to the app
        return intent;
    }

    /**
     * Every call builds a new OTP screen from the same Intent, so a failed try can be followed by
     * another with the right code.
     */
    private OTPActivity enterOtp(Intent intent, String pin) {
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        ((PinView) otp.findViewById(R.id.pinView)).setText(pin);
        otp.findViewById(R.id.btnVerifyNow).performClick();
        return otp;
    }

    @Test
    public void loginChecksTheNumberAndLinksTheTerms() throws Exception {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // An empty number is rejected with a toast before any request is made.
        login.findViewById(R.id.tv_useraccount).performClick();
        awaitToast("Please enter mobile number");

        TextView terms = login.findViewById(R.id.tvTermsCondition);
        Spanned text = (Spanned) terms.getText();
        int privacy = text.toString().indexOf("Privacy Policy");
        // The span is looked up at the first character of each link text and fired directly, as a
        // tap there would.
        text.getSpans(privacy, privacy, ClickableSpan.class)[0].onClick(terms);
        assertEquals("privacy", started(login, MoreActivtiy.class).getStringExtra("type"));
        int conditions = text.toString().indexOf("Terms and Conditions");
        text.getSpans(conditions, conditions, ClickableSpan.class)[0].onClick(terms);
        assertEquals("terms", started(login, MoreActivtiy.class).getStringExtra("type"));

        // With sendOtp failing, the toast shows the server's own message.
        backend.route("sendOtp", p -> Backend.fail("Number blocked"));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edt_username)).setText("0791111111");
        login.findViewById(R.id.tv_useraccount).performClick();
        awaitToast("Number blocked");

        ActivityController<LoginAct> turned = Robolectric.buildActivity(LoginAct.class).setup();
        ((EditText) turned.get().findViewById(R.id.edt_username)).setText("0791111111");
        turned.get().findViewById(R.id.tv_useraccount).performClick();
        // A second Login is destroyed right after its request goes out. The dialog it opened must
        // still end up not showing.
        turned.pause().stop().destroy();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anExistingNumberSignsInWithItsOtp() throws Exception {
        backend.createUser("0792222222", "Ann", "Bee", "ann@example.com");
        Intent intent = requestOtp("0792222222");
        // A number the backend knows comes back with exist "1"; a new number gets "0".
        assertEquals("1", intent.getStringExtra("exist"));
        assertEquals("0792222222", intent.getStringExtra("mobile_number"));

        OTPActivity wrong = enterOtp(intent, "0000");
        awaitToast("Invalid OTP");
        assertNull(startedBy(wrong));
        // A wrong code leaves the session user without a key and starts nothing.
        assertEquals("", SessionManager.User.getInstance().getKey());

        // pendingOtp holds the code the backend sent for that number.
        OTPActivity otp = enterOtp(intent, backend.pendingOtp.get("0792222222"));
        await(() -> startedBy(otp) != null);
        started(otp, Home.class);
        assertEquals("Ann", SessionManager.User.getInstance().getFirstName());
        assertTrue(SessionManager.User.getInstance().isLoggedIn());
    }

    @Test
    public void aNewNumberRegistersWithItsNames() throws Exception {
        Intent intent = requestOtp("0793333333");
        assertEquals("0", intent.getStringExtra("exist"));
        // A two-digit pin gets a different message from the wrong four-digit one.
        OTPActivity otp = enterOtp(intent, "12");
        awaitToast("Please enter a valid OTP");
        String sent = backend.pendingOtp.get("0793333333");
        otp = enterOtp(intent, sent);
        // A new number goes to RegisterAct at once, with no wait unlike a known number, and the
        // verified code is passed along.
        Intent registerIntent = started(otp, RegisterAct.class);
        assertEquals(sent, registerIntent.getStringExtra("otp"));

        RegisterAct register = Robolectric.buildActivity(RegisterAct.class, registerIntent).setup().get();
        ((EditText) register.findViewById(R.id.edtFirstName)).setText("Omar");
        ((EditText) register.findViewById(R.id.edtLastName)).setText("Saleh");
        // Registration checks the email first for presence, then for form.
        register.findViewById(R.id.btnRegister).performClick();
        awaitToast("Please enter Email");
        ((EditText) register.findViewById(R.id.edtEmail)).setText("omar@");
        register.findViewById(R.id.btnRegister).performClick();
        awaitToast("Please enter a valid Email");
        ((EditText) register.findViewById(R.id.edtEmail)).setText("omar@example.com");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> startedBy(register) != null);
        started(register, Home.class);
        assertEquals("Omar", SessionManager.User.getInstance().getFirstName());
        // The new user is stored under the session's key with the mobile number from the OTP step.
        assertEquals("0793333333", backend.userByKey(SessionManager.User.getInstance().getKey()).get("mobileNumber"));
    }

    @Test
    public void aRetrievedSmsFillsThePinAndTheCountdownAllowsAResend() throws Exception {
        Intent intent = requestOtp("0794444444");
        String sent = backend.pendingOtp.get("0794444444");
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        // Opening the OTP screen shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        android.widget.ProgressBar bar = otp.findViewById(R.id.firstBar);
        View resend = otp.findViewById(R.id.tvResendOTP);
        // After 61 seconds the countdown has run out: the bar is full and resend becomes
        // clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(100, bar.getProgress());
        assertTrue(resend.isClickable());
        resend.performClick();
        // Resend is asynchronous. Once it returns, the button is disabled again and the countdown
        // restarts.
        await(() -> !resend.isClickable() && bar.getProgress() < 100);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 4321 abcdefghijk");
        context().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        // The received SMS fills the pin with its four digits. Because the number is new,
        // verifying then starts RegisterAct with that code.
        assertEquals("4321", ((PinView) otp.findViewById(R.id.pinView)).getText().toString());
        assertEquals("4321", started(otp, RegisterAct.class).getStringExtra("otp"));

        // A screen opened after the broadcast was handled for another number stays empty and
        // starts nothing.
        OTPActivity other = Robolectric.buildActivity(OTPActivity.class, requestOtp("0795555555")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((PinView) other.findViewById(R.id.pinView)).getText().toString());
        assertNull(startedBy(other));

        // The first number's code, typed by hand on a new OTP screen, leads to a registration that
        // reaches Home.
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class, started(enterOtp(intent, sent), RegisterAct.class)).setup().get();
        ((EditText) register.findViewById(R.id.edtFirstName)).setText("Lina");
        ((EditText) register.findViewById(R.id.edtLastName)).setText("Haddad");
        ((EditText) register.findViewById(R.id.edtEmail)).setText("lina@example.com");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> startedBy(register) != null);
        started(register, Home.class);

        // Another 61 seconds re-enables resend. With the backend stopped, the toast starts with
        // the ConnectException class name and the progress dialog is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        backend.stop();
        resend.performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("java.net.ConnectException"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
