package com.cyrovik.aldubasi.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyrovik.aldubasi.R;
import com.franmontiel.localechanger.LocaleChanger;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Base activity of the app's screens and holder of their shared helpers: the loading dialog,
 * toasts, multipart request parts, toolbar titles and price formatting. Every screen that extends
 * it is shown in the locale chosen on the settings screen. Adapters, steps and fragments create it
 * with new Utility(), which is never attached, so they use only the helpers that take a Context.
 */
public class Utility extends AppCompatActivity {

    /**
     * Request codes of the image pickers, read back in onActivityResult.
     */
    public static final int GALLERY = 1;
    public static final int CAMERA = 2;

    /**
     * Wraps the base context in the locale that the language switch stored, so the screen's
     * resources load in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleChanger.configureBaseContext(base));
    }

    /**
     * Shows the given dialog with the loading layout when show is true, and hides it when false.
     */
    public void showLoading(Dialog dialog, boolean show, Context context) {
        if (show) {
            if (!dialog.isShowing()) {
                dialog.setContentView(R.layout.dialog_loading);
                dialog.show();
            }
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Toast for the screen itself; only for attached instances.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast through the given context.
     */
    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plain text part for the multipart calls.
     */
    public RequestBody prepRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The image file at path as a single part named "image", in the list that uploadImage takes.
     */
    public List<MultipartBody.Part> prepSingleImages(String path) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        parts.add(MultipartBody.Part.createFormData("image", file.getName(), body));
        return parts;
    }

    /**
     * Puts the title on the screen's action bar and shows the up arrow when back is true.
     */
    public void init_toolbar(String title, boolean back) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(back);
    }

    /**
     * Makes the layout's toolbar (R.id.toolbar) the action bar and puts the title on the
     * collapsing layout, which draws it expanded and collapsed.
     */
    public void initCollapsingToolbar(String title, CollapsingToolbarLayout collapsingToolbarLayout, boolean back) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        collapsingToolbarLayout.setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(back);
    }

    /**
     * Groups the digits in thousands with commas ("1500" gives "1,500"), keeping up to two
     * decimals; text that is not a number is returned as it is.
     */
    public String getDecimalFormattedString(String value) {
        try {
            BigDecimal number = new BigDecimal(value.trim());
            DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return format.format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
