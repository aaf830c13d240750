/*
 * Tests comments, participants, sharing and the crew from a signed-in user's feed and profile.
 * Each test signs in afresh, and the result is checked both in the screen dump and through GETs on
 * the server, sometimes with another user's credentials. sheetAction runs a bottom-sheet action
 * directly through BottomSheetActionsHelper with data built from a card. openSheet instead taps
 * the card's real sheet control. Recreation and the participants screen are reached through
 * private driver and fragment fields read by reflection.
 */
package com.oracle.singularity;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.SmartFeedModel;
import com.oracle.singularity.adapters.ShareToUsersAdapter;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.utils.BottomSheetActionsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Deque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Comments, participants, sharing to users and to the crew, the crew and invites, from the feed and the profile. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * The card used by the tests on shared-card comments and participants.
     */
    private static final String SHARED_CARD = "Revenue by Category and Region";
    private AppDriver app;

    @Before
    public void open() throws Exception {
        app = Social.signedIn("ann", "ann-secret");
    }

    @After
    public void close() {
        app.close();
    }

    /** A bottom-sheet action on the feed card with this title, as the card's sheet runs it. */
    private void sheetAction(String title, int action) throws Exception {
        // Fills the sheet data the way the card's sheet does. Comments fall back to an empty list
        // when the row's view model has none. The tests pass action codes 2, 3 and 4.
        SmartFeedModel card = Social.card(app, title);
        BottomSheetData data = new BottomSheetData();
        data.setModel(card);
        data.setComments(Social.comments(app, card) == null ? new java.util.ArrayList<>() : Social.comments(app, card));
        data.setCurrentFragment(3);
        new BottomSheetActionsHelper().doAction(Social.feed(app), action, data, Social.mainViewModel(app), Social.bus(app));
        // Gives the action's screen time to appear before the caller reads it.
        app.step("wait 100");
    }

    /** Taps the sheet control of the feed card with this title (scrolled into view), which opens the card's sheet. */
    private void openSheet(String title) throws Exception {
        // The card is found by identity in the adapter, so this must be the instance Social.card
        // returned.
        SmartFeedModel card = Social.card(app, title);
        SmartFeedAdapter adapter = (SmartFeedAdapter) AppDriver.field(Social.feed(app), "adapter");
        int position = 0;
        while (adapter.getItem(position) != card) position++;
        androidx.recyclerview.widget.RecyclerView list = Social.feed(app).getRecyclerView();
        // Scrolling first is needed, because findViewHolderForAdapterPosition returns null for a
        // row that has not been laid out.
        list.scrollToPosition(position);
        app.step("wait 100");
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bottomSheetImage).performClick();
        app.step("wait 100");
    }

    /** The device's Back key on the top screen (its own onBackPressed). */
    private void back() throws Exception {
        // Calls onBackPressed directly, so the activity's own back handling runs, then waits for
        // the screen to settle.
        app.activity().onBackPressed();
        app.step("wait 100");
    }

    /**
     * Reads the server as the signed-in test user.
     */
    private String server(String path) throws Exception {
        return Social.server(app, "ann", "ann-secret", path);
    }

    @Test
    public void commentsOfASharedCardArePrivateAndTheCountGoesBackToTheCard() throws Exception {
        SmartFeedModel card = Social.card(app, SHARED_CARD);
        openSheet(SHARED_CARD);
        // Noted right after the sheet opens, since the row's view model may not hold comments; the
        // count check at the end runs only when it did.
        boolean rowHoldsComments = Social.comments(app, card) != null;
        app.step("tap layout_comments");
        assertTrue(app.screen(), app.screen().contains("activity CommentsActivity"));
        assertTrue(app.screen(), app.screen().contains("Software lags in the West."));
        app.step("type edit_comment Looks good");
        app.step("enter edit_comment");
        assertTrue(app.screen(), app.screen().contains("Looks good"));
        // The shared card's comment list on the server is keyed by the user, the card's group id
        // and its feed id.
        String path = "/api/v1/smartfeed/u-ann/group/" + card.getGroupId() + "/entry/" + card.getFeedId() + "/comment";
        assertTrue(server(path).contains("Looks good"));

        back();
        assertTrue(app.screen(), app.screen().contains("fragment SmartFeedFragment"));
        if (rowHoldsComments) {
            // After back, the row must hold two comments, which shows the new comment reached the
            // card.
            assertEquals(2, Social.comments(app, Social.card(app, SHARED_CARD)).size());
        }
    }

    @Test
    public void commentsOfACardNotSharedArePublicByItsSearchTerms() throws Exception {
        // Opens the comments of a card that is not shared, with no sheet in between.
        new BottomSheetActionsHelper().openComments(Social.card(app, "Revenue by Month"), 0, Social.bus(app));
        app.step("wait 100");
        assertTrue(app.screen(), app.screen().contains("activity CommentsActivity"));
        app.step("type edit_comment Public note");
        app.step("enter edit_comment");
        assertTrue(app.screen(), app.screen().contains("Public note"));
        // Opened again, the comments come from the server's public comments of those search terms.
        back();
        // A second open after leaving must show the note again, loaded back from the server.
        new BottomSheetActionsHelper().openComments(Social.card(app, "Revenue by Month"), 0, Social.bus(app));
        app.step("wait 100");
        assertTrue(app.screen(), app.screen().contains("Public note"));
    }

    @Test
    public void demoModeBlocksPosting() throws Exception {
        // Committed before the action, so the comments screen opens already in demo mode.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("SHARED_PREFS_DEMO_MODE", true).commit();
        SmartFeedModel card = Social.card(app, SHARED_CARD);
        sheetAction(SHARED_CARD, 2);
        app.step("type edit_comment Not sent");
        app.step("enter edit_comment");
        String path = "/api/v1/smartfeed/u-ann/group/" + card.getGroupId() + "/entry/" + card.getFeedId() + "/comment";
        // In demo mode the comment must not be found on the server.
        assertFalse(server(path).contains("Not sent"));
    }

    @Test
    public void participantsShowTheOwnerAndOpenAddRemoveUsers() throws Exception {
        // Opens the comments screen of the shared card, whose participant images lead to the
        // dialog.
        sheetAction(SHARED_CARD, 2);
        app.step("tap shareUsersImages");
        String dialog = app.screen();
        assertTrue(dialog, dialog.contains("#text_username \"Ann Archer\""));
        assertTrue(dialog, dialog.contains("#text_email \"ann\""));
        // The title opens the add-and-remove screen, which lists the other users.
        app.step("tap titleParticipants");
        String screen = app.screen();
        assertTrue(screen, screen.contains("fragment AddRemoveUsersFragment"));
        assertTrue(screen, screen.contains("Bob Baker") && screen.contains("Carol Chen"));
    }

    @Test
    public void aDeselectedParticipantStaysDeselectedWhenTheScreenIsRecreated() throws Exception {
        sheetAction(SHARED_CARD, 2);
        app.step("tap shareUsersImages");
        app.step("tap titleParticipants");
        assertTrue(bobSelected());
        // A finger on Bob's row (row 1, under the title).
        ((RecyclerView) participants().requireView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        app.step("wait 100");
        assertFalse(bobSelected());
        // The device turned: the activity and the screen's views are made again.
        ((ActivityController<?>) AppDriver.field(((Deque<?>) AppDriver.field(app, "screens")).peek(), "controller")).recreate();
        app.step("wait 100");
        // The deselection must survive recreation, which shows it is kept apart from the views.
        assertFalse(bobSelected());
    }

    private Fragment participants() {
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("AddRemoveUsersFragment");
    }

    /** Whether the participants screen shows Bob's row selected. */
    private boolean bobSelected() {
        // Throws when no such row exists, so a missing user fails loudly instead of reading as
        // unselected.
        for (UserModel user : ((ShareToUsersAdapter) AppDriver.field(participants(), "usersAdapter")).getUsers()) {
            if ("Bob Baker".equals(user.getPreferredName())) return user.isSelectedForSharing();
        }
        throw new AssertionError("no row of Bob");
    }

    @Test
    public void shareToUsersWithAComment() throws Exception {
        sheetAction("Revenue by Month", 4);
        String screen = app.screen();
        assertTrue(screen, screen.contains("fragment ShareToUserFragment"));
        assertTrue(screen, screen.contains("Carol Chen"));
        // The signed-in user must not be offered as a recipient.
        assertFalse(screen, screen.contains("\"Ann Archer\""));
        app.step("tap image_search");
        app.step("type edit_search bo");
        assertTrue(app.screen(), app.screen().contains("Bob Baker"));
        // The search filter narrows the list with each query.
        app.step("type edit_search car");
        assertFalse(app.screen(), app.screen().contains("Bob Baker"));
        // The search is cleared first, so the full list is back before a recipient is picked.
        app.step("type edit_search ");
        app.step("tap \"Carol Chen\"");
        app.step("type edit_comment Have a look");
        app.step("tap fab_send");
        assertFalse(app.screen(), app.screen().contains("ShareToUserFragment"));
        // Checked with the recipient's own credentials, so the share and its comment must have
        // reached that user on the server.
        String carolShared = Social.server(app, "carol", "carol-secret", "/api/v2/smartfeed/u-carol/shared");
        assertTrue(carolShared, carolShared.contains("Revenue by Month") && carolShared.contains("Have a look"));
    }

    @Test
    public void shareToCrewReachesTheCrew() throws Exception {
        sheetAction("Tickets by Priority", 3);
        String bobShared = Social.server(app, "bob", "bob-secret", "/api/v2/smartfeed/u-bob/shared");
        // The share may arrive later, so the check polls up to ten times with a wait of 500
        // between reads.
        for (int i = 0; i < 10 && !bobShared.contains("Tickets by Priority"); i++) {
            app.step("wait 500");
            bobShared = Social.server(app, "bob", "bob-secret", "/api/v2/smartfeed/u-bob/shared");
        }
        assertTrue(bobShared, bobShared.contains("Tickets by Priority"));
    }

    @Test
    public void manageTheCrewFromTheProfile() throws Exception {
        Social.showProfile(app);
        app.step("scroll layout_crew");
        app.step("tap layout_crew");
        String screen = app.screen();
        assertTrue(screen, screen.contains("fragment UserCrewFragment"));
        // The first tap removes a crew member on the server, and the second adds them back, as the
        // circle endpoint shows after each tap.
        app.step("tap \"Carol Chen\"");
        assertFalse(server("/api/v1/users/u-ann/circle"), server("/api/v1/users/u-ann/circle").contains("carol"));
        app.step("tap \"Carol Chen\"");
        assertTrue(server("/api/v1/users/u-ann/circle"), server("/api/v1/users/u-ann/circle").contains("carol"));
        // Back must return to the profile tab with the crew screen gone.
        back();
        assertTrue(app.screen(), app.screen().contains("#main_nav_profile selected") && !app.screen().contains("UserCrewFragment"));
        app.step("tap layout_crew");
        // Switching tabs while the crew screen is open must leave neither profile fragment on
        // screen.
        app.step("tap main_nav_smart_feed");
        assertFalse(app.screen(), app.screen().contains("UserFragment") || app.screen().contains("UserCrewFragment"));
    }

    @Test
    public void inviteUsersOpensTheMailChooser() throws Exception {
        Social.showProfile(app);
        app.step("scroll layoutInviteUsers");
        app.step("tap layoutInviteUsers");
        assertTrue(app.screen(), app.screen().contains("fragment InviteUsersFragment"));
        app.step("tap \"Dora Diaz\"");
        app.step("tap fab_send");
        // The driver keeps the last intent started for a result in its private external field.
        ShadowActivity.IntentForResult started = (ShadowActivity.IntentForResult) AppDriver.field(app, "external");
        // The chooser wraps the mail intent in EXTRA_INTENT, so the type and recipients are read
        // from the inner intent.
        Intent mail = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("dora@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
