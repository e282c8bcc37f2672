/*
 * A SQLite cursor factory that passes cursor creation to one of two FrameworkSQLiteDatabase
 * helpers, chosen by the kind given at construction.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import function.QueryRequest;

public final class a implements SQLiteDatabase.CursorFactory {
    public final int a;
    public final Object b;

    public a(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {

        // Kind 0 casts b to SupportSQLiteQuery and any other kind casts it to QueryRequest, so a
        // target of the wrong type throws ClassCastException when a cursor is requested, not when
        // the factory is built.
        switch (a) {
            case 0:
                return FrameworkSQLiteDatabase.a(
                        (SupportSQLiteQuery) b, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b(
                        (QueryRequest) b, database, driver, editTable, query);
        }
    }
}
