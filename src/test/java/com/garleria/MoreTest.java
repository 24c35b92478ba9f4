/*
 * Robolectric tests for the screens behind Home's menu: the address book, the language switch,
 * feedback with its answers and the text pages. Most steps fill fields and tap a button, then wait
 * for a toast or a view change, because the screens update only after their calls to the local
 * backend return. Activities are built either straight from an intent with a "type" extra or from
 * the intent a previous screen started. Some steps change shared static state, namely the language
 * and the API base URL.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garleria.acitivity.AddAddress;
import com.garleria.acitivity.AddressAct;
import com.garleria.acitivity.AddressUpdate;
import com.garleria.acitivity.AdminAnswers;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.api.AnswerListAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

public class MoreTest extends StandInTest {

    private MoreActivtiy more(String type) {
        // Skips Home and opens the page named by type directly.
        return Robolectric.buildActivity(MoreActivtiy.class, new Intent(context(), MoreActivtiy.class).putExtra("type", type)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void homeMenuOpensTheAddressBookAndEachPage() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Address", menu.findItem(R.id.menu_address).getTitle().toString());
        shadowOf(home).clickMenuItem(R.id.menu_address);
        started(home, AddressAct.class);
        // ids and types pair up by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.menu_language, R.id.menu_feedback, R.id.menu_faq, R.id.menu_terms, R.id.menu_privacy, R.id.menu_howtouse};
        String[] types = {"changelanguage", "feedback", "faq", "terms", "privacy", "howtouse"};
        for (int i = 0; i < ids.length; i++) {
            assertNotNull(menu.findItem(ids[i]));
            shadowOf(home).clickMenuItem(ids[i]);
            assertEquals(types[i], started(home, MoreActivtiy.class).getStringExtra("type"));
        }
    }

    @Test
    public void addressBookAddsAndUpdatesAnAddress() throws Exception {
        signIn();
        AddressAct book = Robolectric.buildActivity(AddressAct.class).setup().get();
        ListView list = book.findViewById(R.id.lvAddress);
        await(() -> book.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals("No addresses yet", text(book, R.id.tvNodata));

        book.findViewById(R.id.tlbar_save).performClick();
        AddAddress add = Robolectric.buildActivity(AddAddress.class, started(book, AddAddress.class)).setup().get();
        add.findViewById(R.id.btnSaveAddress).performClick();
        // The first empty field checked is the contact name; the toast is Constants.PleaseEnter
        // followed by Constants.ContactName.
        awaitToast("Please enter Contact Name");
        int[] ids = {R.id.edtAddressContactName, R.id.edtBuildingName, R.id.edtFlatNo, R.id.edtAddressLine1,
                R.id.edtAddressLine2, R.id.edtArea, R.id.edtCity, R.id.edtCountry, R.id.edtZipCode};
        String[] values = {"Sam", "Tower", "5", "Main St", "Block 2", "Abdoun", "Amman", "Jordan", "11118"};
        for (int i = 0; i < ids.length; i++) type(add, ids[i], values[i]);
        add.findViewById(R.id.btnSaveAddress).performClick();
        await(() -> add.isFinishing() && list.getCount() == 1);
        assertEquals(View.GONE, book.findViewById(R.id.llNoData).getVisibility());
        // The row text is the contact name and a line break, then the flat, building, both address
        // lines, area, city and country joined by commas, with the zip code after a space.
        assertEquals("Sam\n5, Tower, Main St, Block 2, Abdoun, Amman, Jordan 11118", list.getItemAtPosition(0).toString());

        list.performItemClick(null, 0, 0);
        AddressUpdate update = Robolectric.buildActivity(AddressUpdate.class, started(book, AddressUpdate.class)).setup().get();
        assertEquals("Amman", text(update, R.id.edtCity));
        // The update form hides the building name field, yet the stored address keeps its
        // building, as the row text checked below shows.
        assertEquals(View.GONE, update.findViewById(R.id.edtBuildingName).getVisibility());
        type(update, R.id.edtCity, "");
        update.findViewById(R.id.btnSaveAddress).performClick();
        // An emptied city is rejected with its own "Please enter" toast before anything is saved.
        awaitToast("Please enter City");
        type(update, R.id.edtCity, "Irbid");
        update.findViewById(R.id.btnSaveAddress).performClick();
        await(() -> update.isFinishing() && list.getItemAtPosition(0).toString().contains("Tower, Main St, Block 2, Abdoun, Irbid"));
    }

    @Test
    public void languageSwitchesToArabicRightToLeft() throws Exception {
        MoreActivtiy more = more("changelanguage");
        assertEquals("English", text(more, R.id.tvSelectedLanguage));
        more.findViewById(R.id.tlbar_langswitch_toggle).performClick();
        more.findViewById(R.id.btnSubmit).performClick();
        // try/finally restores English, because the Constants strings are static and would
        // otherwise stay Arabic for later tests in the same process.
        try {
            Home home = Robolectric.buildActivity(Home.class, started(more, Home.class)).setup().get();
            assertTrue(SessionManager.isArabic());
            assertEquals("الرئيسية", text(home, R.id.tlbar_text));
            more = more("changelanguage");
            assertEquals("العربية", text(more, R.id.tvSelectedLanguage));
            // Arabic turns the window right to left and mirrors the back arrow by rotating it 180
            // degrees about the vertical axis.
            assertEquals(View.LAYOUT_DIRECTION_RTL, more.getWindow().getDecorView().getLayoutDirection());
            assertEquals(180f, more.findViewById(R.id.tlbar_back).getRotationY(), 0);
        } finally {
            SessionManager.setLanguage("en");
        }
    }

    @Test
    public void feedbackIsSentAndItsAnswerListed() throws Exception {
        signIn();
        MoreActivtiy more = more("feedback");
        // The name and email are prefilled from the signed-in user.
        assertEquals("Sam", text(more, R.id.edtName));
        assertEquals("sam@example.com", text(more, R.id.edtEmail));
        more.findViewById(R.id.btn_login).performClick();
        awaitToast("Please enter Subject");
        type(more, R.id.edtSubject, "Late order");
        type(more, R.id.edtMessage, "It came cold");
        more.findViewById(R.id.btn_login).performClick();
        awaitToast("Thank you, your message has been sent");
        // A successful send empties the subject field.
        assertEquals("", text(more, R.id.edtSubject));

        // Calls the backend's reply path directly to attach an answer to message key M1, the
        // feedback sent above.
        new URL("http://127.0.0.1:" + backend.port() + "/reply?message_key=M1&answer=Sorry").openStream().close();
        ListView list = Robolectric.buildActivity(AdminAnswers.class).setup().get().findViewById(R.id.lvAddress);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getCount());
        AnswerListAPI.Answer answer = (AnswerListAPI.Answer) list.getItemAtPosition(0);
        assertEquals("Late order", answer.getSubject());
        assertEquals("Sorry", answer.getAnswer());

        // Opens a fresh feedback page, sends again and destroys the page at once. The check passes
        // only if the latest dialog, the one shown while the send runs, is no longer showing
        // afterwards.
        ActivityController<MoreActivtiy> left = Robolectric.buildActivity(MoreActivtiy.class, more.getIntent()).setup();
        type(left.get(), R.id.edtSubject, "Still cold");
        type(left.get(), R.id.edtMessage, "Again");
        left.get().findViewById(R.id.btn_login).performClick();
        left.pause().stop().destroy();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagesShowTheirTextOrTheHttpError() throws Exception {
        for (String name : new String[]{"faq", "terms", "privacy", "howtouse"}) {
            TextView page = more(name).findViewById(R.id.tvPage);
            // Each page's text must end up equal to the content stored under that name in the
            // backend's pages.
            await(() -> page.getText().toString().equals(backend.seedFind("pages", "name", name).get("content")));
        }
        // Pointing the base URL at a path the backend does not serve makes the FAQ call fail, and
        // the screen shows the HTTP reason phrase as its toast.
        ApiConfiguration.setBaseUrl("http://127.0.0.1:" + backend.port() + "/missing/");
        more("faq");
        awaitToast("Not Found");
    }
}
