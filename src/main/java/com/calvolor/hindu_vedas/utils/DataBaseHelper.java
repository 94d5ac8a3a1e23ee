package com.calvolor.hindu_vedas.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled asset database into the app databases folder when it is constructed.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabase myDataBase;

    private Context myContext;


    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DataBaseHelper(Context context) throws IOException {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
        this.myContext = context;

        // The folder SQLiteOpenHelper uses, so the copy lands where the helpers open it.
        String DB_PATH = myContext.getDatabasePath(Constant.DATABASE_NAME).getParent() + "/";

        // Opening first makes sure the databases folder exists; closing again leaves no connection
        // of this helper on the file that is replaced.
        this.getReadableDatabase();
        this.close();

        try {
            this.copyDataBase(DB_PATH);

        } catch (IOException e) {

            // An IOException from copying is rethrown unchecked, so callers catching IOException
            // do not see copy failures.
            throw new RuntimeException("Error copying database:: " + e);

        } finally {
            // Closes the helper, so no connection stays open on the file that was replaced.
            this.close();
        }
    }


    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    private void copyDataBase(String DB_PATH) throws IOException {

        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(Constant.DATABASE_NAME);

        // Path to the db in the databases folder
        String outFileName = DB_PATH + Constant.DATABASE_NAME;
        // Removes the old file with its journal and write-ahead log files, so none of them is
        // applied to the copy.
        SQLiteDatabase.deleteDatabase(new File(outFileName));

        //Open the empty db as the output stream; both streams are closed when the block ends,
        // also on an exception
        try (myInput; OutputStream myOutput = new FileOutputStream(outFileName)) {

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at the end; stopping at 0 or less also ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);

            }

            myOutput.flush();
        }
    }


    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        SQLiteDatabase.releaseMemory();
        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
