/*
 * Implements the wallpaper DAO on a RoomDatabase. Each method runs inside performSuspending,
 * prepares its SQL on the connection it is given, binds parameters by position, steps the
 * statement and closes it in a finally block. Reads (rawIntQuery, getLatest) pass true, false to
 * performSuspending, and writes pass false, true. Inserts go through one insert adapter built in
 * init, which maps a Wallpaper's five fields onto the INSERT columns, and getLatest maps result
 * rows back into Wallpaper objects.
 */
package magazine.cover.photo.frame.editor.data.wallpaper.service

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass
import magazine.cover.photo.frame.editor.data.wallpaper.Wallpaper

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class WallpaperDao_Impl(
  __db: RoomDatabase,
) : WallpaperDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWallpaper: EntityInsertAdapter<Wallpaper>
  init {
    this.__db = __db
    this.__insertAdapterOfWallpaper = object : EntityInsertAdapter<Wallpaper>() {
      // nullif(?, 0) stores an id of 0 as NULL rather than 0, while any other id, such as 7, is
      // inserted as given. OR ABORT makes a constraint clash fail the insert.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Wallpapers` (`id`,`imagePath`,`rank`,`timestamp`,`checksum`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Wallpaper) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.imagePath)
        statement.bindLong(3, entity.rank.toLong())
        statement.bindLong(4, entity.timestamp)
        // Only checksum is nullable, so a missing value is bound with bindNull. The other four
        // fields are always bound.
        val _tmpChecksum: String? = entity.checksum
        if (_tmpChecksum == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpChecksum)
        }
      }
    }
  }

  public override suspend fun rawIntQuery(query: SupportSQLiteQuery): Int {
    // The caller's SQL and arguments are copied into a RoomRawQuery so its binding function can be
    // replayed on the statement prepared inside the connection block.
    val _rawStmt: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStmt.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawStmt.getBindingFunction().invoke(_stmt)
        val _result: Int
        // Only column 0 of the first row is read, and a query with no rows returns 0. The Long is
        // narrowed with toInt, so a value outside the Int range wraps.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(wallpaper: Wallpaper): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWallpaper.insert(_connection, wallpaper)
  }

  public override suspend fun updateRank(
    id: Long,
    rank: Int,
    timestamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE wallpapers SET rank = ?, timestamp = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes follow the placeholder order of the SQL, with rank at 1, timestamp at 2 and id at
      // 3. Reordering the query means changing these indexes too. An id that matches no row
      // updates nothing.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rank.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 3
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wallpapers WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun shiftRanksFrom(rank: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE wallpapers SET rank = rank + 1 WHERE rank >= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // With stored ranks 1, 2 and 3, passing 2 leaves ranks 1, 3 and 4, so no row holds rank 2
      // afterwards.
      _stmt.bindLong(_argIndex, rank.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getLatest(): List<Wallpaper> {
    val _sql: String = "SELECT * FROM wallpapers ORDER BY timestamp DESC LIMIT 4"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
        val _result: MutableList<Wallpaper> = mutableListOf()
        while (_stmt.step()) {
          val _item: Wallpaper
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpChecksum: String?
          if (_stmt.isNull(_columnIndexOfChecksum)) {
            _tmpChecksum = null
          } else {
            _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
          }
          // The arguments are positional and must stay in the order id, imagePath, rank,
          // timestamp, checksum.
          _item = Wallpaper(_tmpId,_tmpImagePath,_tmpRank,_tmpTimestamp,_tmpChecksum)
          _result.add(_item)
        }
        // An empty table gives an empty list. Otherwise the list holds at most four rows, newest
        // timestamp first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column is bound and read as plain long or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
