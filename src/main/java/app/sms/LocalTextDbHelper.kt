/*
 * Keeps a local SQLite database with two tables, one of reminders and one of saved SMS texts, and
 * reads each back as a list. onCreate builds both tables. onUpgrade drops and rebuilds them, so
 * any version bump discards every stored row. Each reader opens the readable database and walks a
 * raw SELECT cursor from the first row to the last. It then closes both the cursor and the
 * database before returning the list.
 */
package app.sms

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.util.Date

import reminder.AfterReminder

class LocalTextDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME,null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // date and time are stored as epoch-millisecond longs, which getReminders turns back into
        // Date objects.
        db.execSQL("CREATE TABLE reminders (id INTEGER ,title TEXT,color TEXT,date INTEGER,time INTEGER)")
        // AUTOINCREMENT gives each saved text an _id that SQLite never reuses, and the adapter
        // deletes single rows by that _id.
        val query = "CREATE TABLE $TABLE_NAME (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)"
        db.execSQL(query)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        db.execSQL("DROP TABLE IF EXISTS reminders")
        onCreate(db)
    }

    fun getReminders(): ArrayList<AfterReminder> {
        val list = ArrayList<AfterReminder>()
        val db = readableDatabase
        val cursor: Cursor = db.rawQuery("SELECT * FROM reminders", null)

        // moveToFirst returns false on an empty table, so the do-while body is skipped and an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // Column indexes are looked up by name on every row, so the mapping does not
                // depend on the column order of SELECT *.
                val idIndex = cursor.getColumnIndex("id")
                val titleIndex = cursor.getColumnIndex("title")
                val colorIndex = cursor.getColumnIndex("color")
                val dateIndex = cursor.getColumnIndex("date")
                val timeIndex = cursor.getColumnIndex("time")

                val id = cursor.getInt(idIndex)
                val title = cursor.getString(titleIndex)
                val color = cursor.getString(colorIndex)
                val date = cursor.getLong(dateIndex)
                val time = cursor.getLong(timeIndex)
                val tempDate = Date(date)  // Convert milliseconds to Date
                // time goes through the same millisecond conversion as date, so a stored 0 becomes
                // the epoch instant.
                val tempTime = Date(time)
                list.add(AfterReminder(id,title,color,tempDate,tempTime))
            } while (cursor.moveToNext())
        }
        // The cursor is closed before the database so the query's resources are released first.
        cursor.close()
        db.close()
        return list
    }

    fun getSmsTexts(): ArrayList<Pair<Int, String>> {
        val list = ArrayList<Pair<Int, String>>()
        val db = readableDatabase
        val cursor: Cursor = db.rawQuery("SELECT * FROM $TABLE_NAME", null)

        if (cursor.moveToFirst()) {
            do {
                // Rows are paired as (_id, text), the shape SmsHistoryAdapter uses for its items
                // and for deletes.
                val id = cursor.getInt(cursor.getColumnIndex("_id"))
                val text = cursor.getString(cursor.getColumnIndex("text"))
                list.add(Pair(id, text))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return list
    }

    companion object {
        private const val DATABASE_NAME = "LocalText.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "smsText"
    }
}
