/*
 * Drives PaymentUploadActivity's stepper form after a subscription made through the real service
 * interface. The tests pick a payment method, check the transfer details, copy the account number,
 * launch the bank app once one is installed, ask for storage permissions through Dexter, pick a
 * receipt from the gallery and send the payment. MediaStoreRow answers the gallery's content link
 * with one row and one image file. Other tests cover a method list that fails to load, a send that
 * fails and can be repeated, and cash, which needs no receipt. subscribe, build and choose must
 * run in that order, since each uses the session and fields the one before set.
 */
package com.cyrovik.aldubasi.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.subscripe.Data;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.steps.PaymentMethodStep;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;
import com.karumi.dexter.DexterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import apistandin.ApiStandIn;
import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: pick a payment method, attach a receipt for a transfer, and send the payment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUploadActivityTest {
    /**
     * Exact method descriptions that the server returns for cash and transfer, compared with the
     * payment_method_message text after a method is chosen.
     */
    private static final String CASH = "Pay the subscription in cash at our office; it is activated once the payment is reviewed.";
    private static final String TRANSFER = "Transfer the subscription amount to the account below and attach a photo of the receipt.";

    /**
     * A new folder for each test holds the receipt file that MediaStoreRow serves.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's media store as a gallery's answer reaches it: one image row, its path and its file. */
    public static class MediaStoreRow extends ContentProvider {
        /**
         * Must be set before the activity resolves the gallery's link. query() and openFile() both
         * read this file.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the columns asked for and one row. Only the DATA column gets
            // a value, the image's path, and every other column is null.
            MatrixCursor row = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? image.getPath() : null;
            }
            row.addRow(values);
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file read-only. If image does not exist, ParcelFileDescriptor.open throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Filled in by subscribe() and build(). Each test method runs on a new instance, so nothing
     * carries over between tests.
     */
    private ApiStandIn.User user;
    private PaymentUploadActivity a;
    private VerticalStepperFormView form;

    /** A logged-in user who subscribed to the quarterly bundle, the session as SelectBundleActivity leaves it. */
    private void subscribe() throws Exception {
        user = AppHarness.register(AppHarness.newPhone());
        AppHarness.loginSession(user);
        SessionManager session = AppHarness.session();
        // execute() runs the subscribe call synchronously, and "Bearer " plus the token is the
        // usual authorization header. The returned bundle's id and amount go into the session keys
        // the payment screen reads.
        Data bundle = ApiUtils.getAPIService().subscribe(new Utility().prepRequestBody("2"),
                "Bearer " + session.getValueOfKey("token")).execute().body().getData();
        session.setValueToKey("bundle", String.valueOf(bundle.getId()));
        session.setValueToKey("bundlePrice", String.valueOf(bundle.getAmount()));
    }

    private void build() {
        a = Robolectric.buildActivity(PaymentUploadActivity.class).setup().get();
        form = a.findViewById(R.id.stepper_form);
    }

    private void open() throws Exception {
        subscribe();
        build();
    }

    /**
     * Walks the tree depth first and stops at any view that is not VISIBLE, so text inside a
     * hidden parent never counts. A match needs a TextView whose whole text equals the given
     * string.
     */
    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Entry 0 is rejected once the methods have loaded; then the entry is chosen and the form goes on. */
    private void choose(int entry) {
        // The select_bundle_method prompt shows once the methods have loaded. Going on while entry
        // 0 is still selected keeps the form on step 0.
        String pick = a.getString(R.string.select_bundle_method);
        AppHarness.await(() -> shows(form, pick));
        form.goToNextStep();
        assertEquals(0, form.getOpenStepPosition());
        ((Spinner) a.findViewById(R.id.payment_method_spinner)).setSelection(entry);
        AppHarness.await(() -> !shows(form, pick));
        assertEquals(entry, PaymentMethodStep.selectedPos);
        form.goToNextStep();
        assertEquals(1, form.getOpenStepPosition());
    }

    private void assertSent(int methodId) {
        // After a successful send PaymentConfirmationActivity opens, and the account's
        // paymentMethodId equals the chosen spinner entry: choose(2) sends 2 and choose(1) sends
        // 1.
        assertEquals(PaymentConfirmationActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        assertEquals(Integer.valueOf(methodId), user.paymentMethodId);
    }

    @Test
    public void transferWithReceiptIsSent() throws Exception {
        open();
        choose(2);
        assertEquals(TRANSFER, text(R.id.payment_method_message));
        assertEquals("40000 " + a.getString(R.string.sdg), text(R.id.amount));
        assertEquals("1234567890", text(R.id.account_number));
        assertEquals("Market Prices Services", text(R.id.holder_name));

        // no receipt yet: the step is not valid and the form does not complete
        form.goToNextStep();
        // With no receipt, step 1 stays open and shows please_upload_receipt.
        assertEquals(1, form.getOpenStepPosition());
        assertTrue(shows(form, a.getString(R.string.please_upload_receipt)));

        // The copy button puts the shown account number on the clipboard.
        a.findViewById(R.id.copy_mbok).performClick();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // At first no launcher activity exists for the package, so the click shows
        // no_activity_found. After the package manager learns of a launcher activity for it, the
        // same click starts an intent into that package.
        a.findViewById(R.id.open_mbok).performClick();
        assertEquals(a.getString(R.string.no_activity_found), ShadowToast.getTextOfLatestToast());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.mode.bok.ui");
        ResolveInfo bank = new ResolveInfo();
        bank.activityInfo = new ActivityInfo();
        bank.activityInfo.packageName = "com.mode.bok.ui";
        bank.activityInfo.name = "com.mode.bok.ui.Main";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(launcher, bank);
        a.findViewById(R.id.open_mbok).performClick();
        assertEquals("com.mode.bok.ui", AppHarness.nextStarted().getComponent().getPackageName());

        // the receipt: storage permissions through Dexter, the picture dialog, then the gallery
        a.findViewById(R.id.img_card).performClick();
        // The click first starts DexterActivity. Building it issues the permission request, which
        // appears as an ACTION_REQUEST_PERMISSIONS intent and asks for exactly read and write
        // external storage.
        Intent dexter = AppHarness.nextStarted();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity d = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppHarness.nextStarted().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(d).getLastRequestedPermission();
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)), new HashSet<>(Arrays.asList(asked.requestedPermissions)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result array is new int[n], all zeros. PackageManager.PERMISSION_GRANTED is 0, so
        // every permission reads as granted, and the image source dialog opens.
        d.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking item 0 of the dialog starts an ACTION_PICK intent on the external images
        // content URI.
        dialog.getListView().performItemClick(null, 0, 0);
        Intent gallery = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());

        // the gallery answers with a media-store link to the receipt's row
        MediaStoreRow.image = new File(tmp.getRoot(), "receipt.png");
        // The copied image becomes the receipt file. The provider is registered under
        // MediaStore.AUTHORITY, so resolving the link with row id 1 reaches MediaStoreRow.
        Files.copy(Paths.get("stubs/server/images/red-circle.png"), MediaStoreRow.image.toPath());
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreRow.class).create(media);
        Uri link = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // The pick result is delivered to the activity as the gallery's reply. The upload label
        // changes to photo_added.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(link));
        assertEquals(a.getString(R.string.photo_added), text(R.id.upload_photo));
        ImageView picture = a.findViewById(R.id.document_img);
        // The wait ends once the image view holds a decoded bitmap. The check after it confirms
        // that bitmap came from the copied file, 64 pixels wide.
        AppHarness.await(() -> {
            // Picasso holds its answers back for a moment of the looper clock before it hands them on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        // With a receipt attached, the form completes. Method 2 is sent and the account records
        // that it received the receipt.
        form.goToNextStep();
        assertSent(2);
        assertTrue(user.receiptReceived);
    }

    @Test
    public void methodsThatDoNotLoadHideTheProgressAndSaySo() throws Exception {
        subscribe();
        // Replacing the token with "expired" makes the method request fail. The try_again toast
        // appears, and both the progress bar and the spinner end up GONE.
        AppHarness.session().setValueToKey("token", "expired");
        build();
        String again = a.getString(R.string.try_again);
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.payment_method_spinner).getVisibility());

        // the connection is lost before the stand-in answers
        subscribe();
        // The toast is cleared, so the try_again left by the first half cannot satisfy the next
        // wait.
        ShadowToast.reset();
        // build() and cancelAll() run inside one block synchronized on AppHarness.api. Code that
        // synchronizes on the same object cannot run between them, so the calls are cancelled
        // before that code can answer them.
        synchronized (AppHarness.api) {
            build();
            AppHarness.calls().cancelAll();
        }
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aFailedSendSaysSoAndCanBeSentAgain() throws Exception {
        open();
        choose(1);
        // Only the send goes to the erring service, because the methods have already loaded. After
        // try_again, the dialog is closed and the activity stays open on step 1.
        a.apiService = AppHarness.erringService();
        form.goToNextStep();
        String again = a.getString(R.string.try_again);
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.dialog.isShowing());
        assertFalse(a.isFinishing());

        // Putting the real service back and going on again sends method 1, so a failed send can be
        // repeated.
        a.apiService = ApiUtils.getAPIService();
        assertEquals(1, form.getOpenStepPosition());
        form.goToNextStep();
        assertSent(1);
    }

    @Test
    public void cashNeedsNoReceipt() throws Exception {
        open();
        choose(1);
        assertEquals(CASH, text(R.id.payment_method_message));
        // Cash hides the receipt card. The form completes without a receipt, and the account
        // records none.
        assertFalse(a.findViewById(R.id.img_card).isShown());
        form.goToNextStep();
        assertSent(1);
        assertFalse(user.receiptReceived);
    }
}
