/*
 * Opens the same database file that DataBaseHelper copies from assets and reads every row of the
 * content table into CategoryModle objects. onCreate creates nothing, so every read depends on the
 * copied file already being in place.
 */
package com.calvolor.hindu_vedas.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvolor.hindu_vedas.model.CategoryModle;

import java.util.ArrayList;

public class DbHandler extends SQLiteOpenHelper {


    public DbHandler(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * onCreate builds no tables, so after a version change this leaves no content table for
     * getAllDATA to read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("drop table if exists " + Constant.TABLE_CONTACTS);
        // Create tables again
        onCreate(db);
    }


    /**
     * Returns an empty list when the table has no rows. Column positions are looked up by name on
     * each row. The cursor and database are closed before returning, so the caller gets a list
     * that holds no open resources.
     */
    public ArrayList<CategoryModle> getAllDATA() {
        ArrayList<CategoryModle> contactList = new ArrayList<CategoryModle>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + Constant.TABLE_CONTACTS, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CategoryModle contact = new CategoryModle();
                contact.setId(cursor.getInt(cursor.getColumnIndex(Constant.KEY_ID)));
                contact.setTitle(cursor.getString(cursor.getColumnIndex(Constant.KEY_TITLE)));
                contact.setDesc(cursor.getString(cursor.getColumnIndex(Constant.KEY_DESCREPTION)));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }

}
