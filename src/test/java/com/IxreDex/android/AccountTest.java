package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.IxreDex.android.ChangePassword.ChangePasswordActivity;
import com.IxreDex.android.Contact.Contact_us_Activity;
import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.IxreDex.android.Splash.SplashActivity;
import com.IxreDex.android.UpdateProfile.KYCDetailsActivity;
import com.IxreDex.android.UpdateProfile.UpdateProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The account tab: log out, profile photo, profile, KYC, change password and contact us.
 */
public class AccountTest extends BackendTest {

    /** The main menu of a logged-in franchisee, once its account tab shows. */
    private MainMenuActivity accountTab(String loginName, String password) throws Exception {
        // Stores the name and session first, so the menu built next starts as a logged-in user.
        loggedIn(loginName, password);
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The test waits for cardview5, the logout card, as the sign that the account tab's layout
        // exists.
        waitFor(() -> menu.findViewById(R.id.cardview5) != null);
        return menu;
    }

    /** Opens a screen from a card of the tab and waits until it has loaded its form. */
    private static <T extends Activity> T open(MainMenuActivity menu, int card, Class<T> screen) {
        menu.findViewById(card).performClick();
        // follow checks that the started intent names the expected screen and builds the screen
        // from that intent, so any extras the card sends reach it.
        T activity = follow(screen);
        // The tests wait for editprolayout to become visible before reading any field, so fields
        // are read only after the load reply.
        waitShown(activity, R.id.editprolayout);
        return activity;
    }

    @Test
    public void logoutEndsTheSessionAndALaterLaunchOpensTheLoginEntry() throws Exception {
        MainMenuActivity menu = accountTab("SF1001", "pass1001");
        menu.findViewById(R.id.cardview5).performClick();
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("Logged out successfully", toast());
        assertTrue(menu.isFinishing());
        assertEquals("", preference().getUserName());
        assertEquals("", preference().getUserSessionId());

        // A fresh splash with the emptied session must open the login entry; follow fails if it
        // starts anything else.
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginORProductActivity.class);
    }

    @Test
    public void tabShowsTheProfilePhotoOrTheDefaultImage() throws Exception {
        ImageView photo = accountTab("SF1001", "pass1001").findViewById(R.id.Prof_img);
        waitFor(() -> photo.getDrawable() != null);
        // SF1001's stored photo decodes to an 8-pixel-wide bitmap, while SB2001 has none and gets
        // the bundled default.
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        ImageView none = accountTab("SB2001", "pass2001").findViewById(R.id.Prof_img);
        waitFor(() -> none.getDrawable() != null);
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, so the
        // default image is matched by id rather than by pixels.
        assertEquals(R.drawable.default_user_image_512, shadowOf(none.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void profileLoadsAndAnEditIsSavedAndReadBack() throws Exception {
        // The static picture file is set before the provider is registered and before any photo is
        // taken, because query and openFile read it.
        MediaStoreProvider.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        // Registers MediaStoreProvider under MediaStore.AUTHORITY, so the app's media store
        // inserts, queries and file reads reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MainMenuActivity menu = accountTab("SB2001", "pass2001");
        UpdateProfileActivity profile = open(menu, R.id.cardview, UpdateProfileActivity.class);
        assertEquals("Sunita Anil Kulkarni", text(profile, R.id.FullName));
        assertEquals("02/11/1985", text(profile, R.id.Dob));
        assertEquals("No", text(profile, R.id.KYCDone));
        assertTrue(profile.findViewById(R.id.FullName).isEnabled());

        type(profile, R.id.Email, "sunita@example.org");
        // pick takes months 1 to 12 and subtracts one for the picker, so 1 here means January.
        pick(profile, R.id.dob_calender_image, 1986, 1, 15);
        assertEquals(View.GONE, profile.findViewById(R.id.imageview_Self_photo_id).getVisibility());
        profile.findViewById(R.id.btn_self_photo_id).performClick();
        takePicture(profile);
        profile.findViewById(R.id.update_button).performClick();
        // The screen finishes only after the update reply arrives, so waitFor pumps the main
        // looper until then.
        waitFor(profile::isFinishing);
        assertEquals("Profile updated successfully", toast());

        UpdateProfileActivity again = open(menu, R.id.cardview, UpdateProfileActivity.class);
        assertEquals("sunita@example.org", text(again, R.id.Email));
        // The picked 15 January 1986 reads back as 15/01/1986, so the profile shows dates day
        // first.
        assertEquals("15/01/1986", text(again, R.id.Dob));
        assertEquals(View.VISIBLE, again.findViewById(R.id.imageview_Self_photo_id).getVisibility());
    }

    @Test
    public void profileWithoutARecordShowsTheReasonAndCloses() throws Exception {
        accountTab("NC5001", "pass5001").findViewById(R.id.cardview).performClick();
        UpdateProfileActivity profile = follow(UpdateProfileActivity.class);
        waitFor(profile::isFinishing);
        assertEquals("No profile found for NC5001", toast());
    }

    /** Stands in for the device's media store, where the camera writes the picture the app asks for. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; each test sets it
         * before registering the provider.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Any insert gets id 1 appended to the given URI, giving the caller a content URI for
            // the new picture.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The row holds one value, the file path, so this answers only a one-column
            // projection; MatrixCursor rejects a row whose length differs from its columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens, read-only, the same file that takePicture wrote the JPEG into.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Chooses the camera in the photo dialog, grants the permissions asked and takes a picture. */
    private static void takePicture(Activity activity) throws Exception {
        // camera_id is the camera choice in the photo source dialog that the photo button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_id).performClick();
        // The camera choice first requests permissions; they are granted in the shadow
        // application, then reported back as the system would.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Three results of 0, which is PERMISSION_GRANTED, one for each permission, so the request
        // is expected to name exactly three.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0, 0});

        // Once permissions are granted, the screen launches the capture intent for a result, and
        // its action is checked before it is answered.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 40 by 30 red JPEG is written to the file that the provider's query and openFile point
        // at.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(MediaStoreProvider.picture)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // RESULT_OK with no data, as a camera that saved to a supplied output returns, so the
        // picture can only be read back through the provider.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void kycLoadsFillsTheBankFromTheIfscAndSubmitsATakenPhoto() throws Exception {
        MediaStoreProvider.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MainMenuActivity menu = accountTab("SB2001", "pass2001");
        KYCDetailsActivity kyc = open(menu, R.id.cardview2, KYCDetailsActivity.class);
        assertEquals("ABKPK5678L", text(kyc, R.id.PAN));
        assertEquals("No", text(kyc, R.id.KYCDone));
        assertEquals(View.VISIBLE, kyc.findViewById(R.id.pan_card_image).getVisibility());

        type(kyc, R.id.AcNo, "20098765432");
        type(kyc, R.id.IFSC, "ICIC0000789");
        // Typing a full IFSC starts a lookup whose reply arrives later, hence the wait; the branch
        // is filled from the same reply.
        waitFor(() -> text(kyc, R.id.AcBank).equals("ICICI Bank"));
        assertEquals("Nashik Road", text(kyc, R.id.AcBr));
        kyc.findViewById(R.id.btn_self_photo_id).performClick();
        takePicture(kyc);
        kyc.findViewById(R.id.update_button).performClick();
        waitFor(kyc::isFinishing);
        assertEquals("KYC details submitted, KYC is done", toast());

        KYCDetailsActivity again = open(menu, R.id.cardview2, KYCDetailsActivity.class);
        assertEquals("Yes", text(again, R.id.KYCDone));
        assertEquals("20098765432", text(again, R.id.AcNo));
        assertFalse(again.findViewById(R.id.IFSC).isEnabled());
        assertFalse(again.findViewById(R.id.btn_self_photo_id).isEnabled());
        assertEquals(View.VISIBLE, again.findViewById(R.id.imageview_Self_photo_id).getVisibility());
    }

    @Test
    public void unknownIfscShowsTheReasonAndClearsBankAndBranch() throws Exception {
        KYCDetailsActivity kyc = open(accountTab("NA3001", "pass3001"), R.id.cardview2, KYCDetailsActivity.class);
        waitFor(() -> text(kyc, R.id.AcBank).equals("HDFC Bank")); // the stored IFSC is looked up at once
        type(kyc, R.id.IFSC, "ABCD0123456");
        // An empty bank field marks the failed lookup as handled; only then are the toast and
        // branch checked.
        waitFor(() -> text(kyc, R.id.AcBank).isEmpty());
        assertEquals("Invalid IFSC Code ABCD0123456", toast());
        assertEquals("", text(kyc, R.id.AcBr));
    }

    /**
     * Each call fills all three fields and presses the button, so every call is a separate
     * attempt.
     */
    private static void fillPasswords(Activity screen, String oldPassword, String newPassword, String confirmPassword) {
        type(screen, R.id.old_password_edittext, oldPassword);
        type(screen, R.id.new_password_edittext, newPassword);
        type(screen, R.id.confirm_password_edittext, confirmPassword);
        screen.findViewById(R.id.change_password_button).performClick();
    }

    @Test
    public void passwordChangedAndTheNextLoginNeedsTheNewOne() throws Exception {
        accountTab("SB2001", "pass2001").findViewById(R.id.cardview3).performClick();
        ChangePasswordActivity screen = follow(ChangePasswordActivity.class);
        fillPasswords(screen, "pass2001", "new2001", "new2001");
        waitFor(screen::isFinishing);
        assertEquals("Password changed successfully", toast());

        // The old password must now fail; the login button turning enabled again marks the
        // rejected reply as handled.
        View button = login("SB2001", "pass2001").findViewById(R.id.login_button);
        waitFor(button::isEnabled);
        assertEquals("Invalid Login Name or Password", toast());
        login("SB2001", "new2001");
        follow(MainMenuActivity.class);
    }

    @Test
    public void wrongOldPasswordAndEmptyOrUnequalFieldsAreRefused() throws Exception {
        accountTab("SB2001", "pass2001").findViewById(R.id.cardview3).performClick();
        ChangePasswordActivity screen = follow(ChangePasswordActivity.class);
        fillPasswords(screen, "", "new2001", "new2001");
        assertEquals("Please enter Old Password", toast());
        fillPasswords(screen, "pass2001", "", "");
        assertEquals("Please enter New Password", toast());
        fillPasswords(screen, "pass2001", "new2001", "new2002");
        assertEquals("New Password and Confirm Password do not match", toast());
        fillPasswords(screen, "wrong", "new2001", "new2001");
        // Waiting for the button to become enabled marks the reply as handled, after which the
        // screen must still be open.
        waitFor(() -> screen.findViewById(R.id.change_password_button).isEnabled());
        assertEquals("Old Password is wrong", toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void contactDetailsAreShown() throws Exception {
        accountTab("SF1001", "pass1001").findViewById(R.id.cardview4).performClick();
        Contact_us_Activity contact = follow(Contact_us_Activity.class);
        // contact_layout becomes visible once the contact reply has filled the screen.
        waitShown(contact, R.id.contact_layout);
        assertEquals("IxreDex Distribution Pvt Ltd", text(contact, R.id.contact_company));
        assertEquals("support@ixredex.example", text(contact, R.id.contact_email));
    }

    @Test
    public void sessionTheBackendNoLongerKnowsRedirectsToLogin() throws Exception {
        // Keeps the first session id so it can be put back after the second login.
        String ended = loggedIn("SF1001", "pass1001");
        MainMenuActivity menu = accountTab("SF1001", "pass1001"); // a later login ends the first session
        preference().setUserSessionId(ended);
        menu.findViewById(R.id.cardview).performClick();
        follow(UpdateProfileActivity.class);
        // The rejected session opens the login entry and empties the stored session, as
        // Utility.LoginRedirect does.
        follow(LoginORProductActivity.class);
        assertEquals("", preference().getUserSessionId());
        // Nothing is started after the login entry, so the redirect happens once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
