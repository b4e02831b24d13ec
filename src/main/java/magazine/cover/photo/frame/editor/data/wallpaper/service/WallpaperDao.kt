package magazine.cover.photo.frame.editor.data.wallpaper.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import magazine.cover.photo.frame.editor.data.wallpaper.Wallpaper

/**
 * Data Access Object (DAO) for managing wallpapers in the database.
 * Provides asynchronous (suspend) functions to insert, update, delete and read wallpapers.
 */
@Dao
interface WallpaperDao {
    /**
     * Runs a raw [SupportSQLiteQuery] and returns the integer in the first column
     * of the first row, or 0 if there is no row.
     */
    @RawQuery()
    suspend fun rawIntQuery(query: SupportSQLiteQuery): Int


    /** * Inserts a new wallpaper.
     * @param wallpaper The [Wallpaper] data object containing the file path and rank.
     */
    @Insert
    suspend fun insert(wallpaper: Wallpaper)

    /**
     * Updates the rank and timestamp of the wallpaper with the given id.
     */
    @Query("UPDATE wallpapers SET rank = :rank, timestamp = :timestamp WHERE id = :id")
    suspend fun updateRank(id: Long, rank: Int, timestamp: Long)

    /**
     * Deletes at most one row, and an unknown id changes nothing without error. Ranks of the
     * remaining rows are left as they are, so a removal leaves a gap that shiftRanksFrom does not
     * close.
     */
    @Query("DELETE FROM wallpapers WHERE id = :id")
    suspend fun deleteById(id: Long)

    /** Increments the rank of every item whose rank is at least [rank]. */
    @Query("UPDATE wallpapers SET rank = rank + 1 WHERE rank >= :rank")
    suspend fun shiftRanksFrom(rank: Int)

    /**
     * Fetches the 4 most recent items.
     * @return A [List] of [Wallpaper] objects sorted from newest to oldest.
     */
    @Query("SELECT * FROM wallpapers ORDER BY timestamp DESC LIMIT 4")
    suspend fun getLatest(): List<Wallpaper>
}
