package com.dorrovel.fontsize;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;

import fragment.FragmentHostActivity;

import java.util.ArrayList;
import java.util.List;

import purchases.BillingManager;

/**
 * The stored font sizes (percent) of the main screen and its view state; one per activity.
 */
public final class FontSizeViewModel {

    /** 0 ascending, 1 descending, 2 in the order added. */
    public int sortOrder;
    /** The current system font scale times 100. */
    public final float fontScale;
    public final MutableLiveData viewMode = new MutableLiveData();
    public final MutableLiveData deleteAll = new MutableLiveData();
    /**
     * The one list LiveData; every load replaces its value, so observers of fonts see each add,
     * delete and re-sort.
     */
    final MutableLiveData sizes = new MutableLiveData();
    /** The stored sizes as a LiveData of a list of Integer, loaded on first use. */
    public final Lazy<MutableLiveData> fonts = LazyKt.lazy(() -> {
        load();
        return sizes;
    });
    final SQLiteOpenHelper helper;
    public final BillingManager billingManager = new BillingManager();

    public FontSizeViewModel(Context context) {
        // E.g. a scale of 1.15 is stored as 115.
        fontScale = context.getResources().getConfiguration().fontScale * 100;
        // The application context keeps the helper from holding on to the activity.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "fonts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT ids only grow, even after deleting all rows, which sort order 2
                // (order added) relies on.
                db.execSQL("CREATE TABLE fonts (_id INTEGER PRIMARY KEY AUTOINCREMENT, size INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The activity's view model, made on first use. */
    public static FontSizeViewModel of(FragmentHostActivity activity) {
        // Keyed by class name, so every call for the same activity gets one shared instance.
        return (FontSizeViewModel) activity.mViewModels.computeIfAbsent(
                FontSizeViewModel.class.getName(), name -> new FontSizeViewModel(activity));
    }

    public void sort(int order) {
        sortOrder = order;
        load();
    }

    public void add(int size) {
        ContentValues values = new ContentValues();
        values.put("size", size);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.insert("fonts", null, values);
        }
        load();
    }

    public void deleteAllSizes() {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.delete("fonts", null, null);
        }
        load();
    }

    void load() {
        // Any order other than 0 or 1 falls back to the order added.
        String orderBy = sortOrder == 0 ? "size ASC" : sortOrder == 1 ? "size DESC" : "_id ASC";
        List<Integer> list = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query("fonts", new String[] {"size"}, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(0));
            }
        }
        // setValue must run on the main thread, so add, delete, sort and the first read of fonts
        // must too.
        sizes.setValue(list);
    }

    /**
     * Makes the size (percent) the system font scale when the app may write system settings;
     * otherwise opens the screen where the user grants that.
     */
    public static void applyFontSize(Context context, int size) {
        if (Settings.System.canWrite(context)) {
            // E.g. 125 becomes a scale of 1.25.
            Settings.System.putFloat(context.getContentResolver(), Settings.System.FONT_SCALE, size / 100f);
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            // Needed because the context may not be an activity. Nothing is written on this path;
            // the user must tap again after granting.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
