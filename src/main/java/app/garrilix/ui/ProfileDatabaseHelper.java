/*
 * Opens a prebuilt SQLite database shipped in the app's assets. On construction it checks whether
 * the database file is already in the app's databases directory. If it is not, SQLiteOpenHelper
 * creates the file (running onCreate), the helper closes it, and the asset is copied over it byte
 * for byte. onCreate only builds an empty person table, which the copy then replaces; once the
 * file exists, later constructions skip the copy.
 */
package app.garrilix.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProfileDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Version passed to SQLiteOpenHelper, which calls onUpgrade when a stored file has a lower
     * version.
     */
    private static final int DATABASE_VERSION = 6;
    /**
     * Static and set in each constructor, so checkdatabase and copyDatabase see the right path
     * only after a helper has been constructed.
     */
    public static String databasePath = "";
    private static final String DATABASE_NAME = "icsdb.db";

    public SQLiteDatabase database;

    public final Context context;

    public ProfileDatabaseHelper(Context context)  {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;

        // The path must be set above before this check runs.
        boolean dbExist = checkdatabase();
        if (!dbExist) {
            // Opening once creates the databases directory and file so the copy has a place to
            // write; closing releases that file before it is overwritten.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabase();
            } catch (IOException e) {
                // The IOException becomes an Error, which catch blocks for Exception do not catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Checks only that the file exists, not its contents or version.
     */
    private boolean checkdatabase() {
        String myPath = databasePath + DATABASE_NAME;
        File dbfile = new File(myPath);
        return dbfile.exists();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Schema of the single person table: every column is TEXT except the autoincrement _id.
        String CREATE_BOOK_TABLE = "CREATE TABLE person(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, " +
                "gender TEXT, " +
                "dob TEXT, " +
                "tob TEXT, " +
                "pob TEXT, " +
                "lati TEXT, " +
                "longi TEXT, " +
                "tz TEXT, " +
                "dst TEXT, " +
                "caste TEXT, " +
                "subcaste TEXT, " +
                "kulam TEXT, " +
                "kuladeivam TEXT, " +
                "email TEXT, " +
                "phone TEXT, " +
                "marital TEXT, " +
                "educ1 TEXT, " +
                "occup1 TEXT, " +
                "income TEXT, " +
                "misc TEXT, " +
                "expect TEXT, " +
                "educ2 TEXT, " +
                "occup2 TEXT, " +
                "blood TEXT, " +
                "height TEXT, " +
                "color TEXT, " +
                "livingp TEXT, " +
                "address TEXT, " +
                "ebro TEXT, " +
                "ybro TEXT, " +
                "mbro TEXT, " +
                "esis TEXT, " +
                "ysis TEXT, " +
                "msis TEXT, " +
                "father TEXT, " +
                "foccu TEXT, " +
                "mother TEXT, " +
                "moccu TEXT, " +
                "assets TEXT, " +
                "nativep TEXT, " +
                "aboutfamily TEXT, " +
                "photofile TEXT)";

        db.execSQL(CREATE_BOOK_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void close() {
        // database is closed only if something assigned it; the helper's own connection is closed
        // by super.close().
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public void copyDatabase() throws IOException {
        // Reads the asset that has the same name as the database file.
        InputStream myInput = context.getAssets().open(DATABASE_NAME);
        String outFileName = databasePath + DATABASE_NAME;
        OutputStream myOutPut = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1; any existing file at the path is
        // overwritten.
        while ((length = myInput.read(buffer)) > 0) {
            myOutPut.write(buffer, 0, length);
        }
        myOutPut.flush();
        myOutPut.close();
        myInput.close();
    }
}
