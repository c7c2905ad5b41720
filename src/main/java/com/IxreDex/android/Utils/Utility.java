package com.IxreDex.android.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers shared by every screen.
 */
public class Utility {

    /**
     * The session is over: clears the stored session, as the splash does, and opens the login
     * entry in a new task.
     */
    public static void LoginRedirect(Activity activity) {
        AppPreference preference = new AppPreference(activity);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");
        Intent intent = new Intent(activity, LoginORProductActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static boolean isInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A Toast, so it stays readable after the caller finishes.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's yyyy-MM-dd date as MM/dd/yyyy; any other text comes back unchanged.
     */
    public static String ShowSalesDate(String date) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * True when the text is min to max characters of letters, digits and spaces.
     */
    public static boolean uf_AlphaNumeric_Address_Check(String text, int min, int max) {
        return text.length() >= min && text.length() <= max && text.matches("[A-Za-z0-9 ]*");
    }

    /**
     * As uf_AlphaNumeric_Address_Check, and also allows address punctuation and new lines.
     */
    public static boolean uf_Modified_AlphaNumeric_Address_Check(String text, int min, int max) {
        return text.length() >= min && text.length() <= max && text.matches("[A-Za-z0-9 ,.\\-/#()&':\\n]*");
    }
}
