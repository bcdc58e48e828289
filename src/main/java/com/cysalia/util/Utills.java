package com.cysalia.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.cysalia.AppController;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers: network state, validation, dates in the server's format, file paths and small
 * text utilities.
 * <p>
 * Server formats: a date-time is "yyyy-MM-dd HH:mm:ss" and a date is "yyyy-MM-dd".
 * getDateTimeStringServer and getDateStringServer format in the device's time zone;
 * getUTCCurrentDate gives the current time in UTC, and getDifferenceDays reads both of its
 * arguments as UTC date-times (e.g. a licence expiryDate).
 */
public class Utills {

    private static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    private static final String FCM_TOKEN = "fcm_token";

    /**
     * True when a network connection is up. When it is not and showMessage is true, a toast
     * tells the user.
     */
    public static boolean isOnline(Context context, boolean showMessage) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (!isConnected && showMessage) {
            Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
        return isConnected;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Returns the last FCM registration token seen on this device ("" before the first one
     * arrives) and asks Firebase for the current one, which is kept for the next call.
     */
    public static String getFCMRegistrationToken(final Context context) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String token) {
                    Prefs.setString(context, FCM_TOKEN, token);
                }
            });
        } catch (IllegalStateException e) {
            // Thrown while no Firebase app is configured for this build.
            e.printStackTrace();
        }
        return Prefs.getString(context, FCM_TOKEN);
    }

    /**
     * The device time zone's current offset from UTC, in seconds (e.g. 19800 for UTC+05:30).
     */
    public static int getUTCOffset() {
        return TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
    }

    /**
     * The current time in UTC, in the server date-time format.
     */
    public static String getUTCCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Whole days from fromDate to toDate, both UTC date-times in the server format. The count is
     * truncated toward zero, so it is negative only once toDate is a full day or more in the
     * past; -1 is also returned when a date cannot be read.
     */
    public static long getDifferenceDays(String fromDate, String toDate) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long difference = format.parse(toDate).getTime() - format.parse(fromDate).getTime();
            return TimeUnit.MILLISECONDS.toDays(difference);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The given time in the device's time zone as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeStringServer(long timeInMillis) {
        return new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH).format(new Date(timeInMillis));
    }

    /**
     * The given time's date in the device's time zone as "yyyy-MM-dd".
     */
    public static String getDateStringServer(long timeInMillis) {
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(new Date(timeInMillis));
    }

    /**
     * The last day of the calendar week holding the given time (same time of day), with the
     * week starting on the locale's first day of the week.
     */
    public static Date getLastDateOfWeek(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    /**
     * Seconds as "HH:MM:SS", e.g. 3725 gives "01:02:05".
     */
    public static String getTimeInHHMMSSFormat(long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Minutes as "HH:MM", e.g. 90 gives "01:30".
     */
    public static String getFormattedHours(int minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Makes the first occurrence of clickablePart in the view's text clickable, drawn in the
     * given colour.
     */
    public static void clickify(TextView view, String clickablePart, int color, ClickSpan.OnClickListener listener) {
        CharSequence text = view.getText();
        int start = text.toString().indexOf(clickablePart);
        if (start == -1) return;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickSpan(listener), start, start + clickablePart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setLinkTextColor(color);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The app's private files directory: recordings, downloads and practice files live here.
     */
    public static File getAppFilesDir() {
        return AppController.getInstance().getFilesDir();
    }

    /**
     * A local file path for a picked document. A file: uri gives its own path; content is copied
     * into the app files directory under its display name. Returns null when it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String fileName = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = uri.getLastPathSegment();
        }
        File file = new File(getAppFilesDir(), new File(fileName).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
        return file.getAbsolutePath();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The extension of a file name or path including its dot (".pdf"), or "" when it has none.
     */
    public static String getFileExtension(String path) {
        int dot = path.lastIndexOf(".");
        if (dot == -1 || dot < path.lastIndexOf("/")) return "";
        return path.substring(dot);
    }

    /**
     * The file path of a picked media item. mediaType is a MediaStore.Files.FileColumns
     * MEDIA_TYPE_ value (1 image, 2 audio, 3 video) and picks the media table for items chosen
     * through the documents UI. Returns null when no path is known.
     */
    public static String getMediaPathFromUri(Context context, Uri uri, int mediaType) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            selection = MediaStore.MediaColumns._ID + "=?";
            selectionArgs = new String[]{split[1]};
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Opens a date picker on today's date and writes the chosen date into textView in the given
     * pattern. With onlyFromToday, days before today cannot be picked.
     */
    public static void setDateField(final TextView textView, Activity activity, boolean onlyFromToday, final String pattern) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                textView.setText(new SimpleDateFormat(pattern, Locale.ENGLISH).format(newDate.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (onlyFromToday) {
            // 2000 ms before now keeps today itself pickable.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 2000);
        }
        datePickerDialog.show();
    }
}
