/*
 * Room generates the abstract queries over the setlists, setlists_mutable and setlist_items
 * tables, and the open suspend helpers chain them. update reads a setlist with its mutable part,
 * hands that part to the caller's block and writes it back. insert writes the setlist row before
 * its item rows. The delete helpers clear mutable rows and setlist rows one call after another.
 * Flow queries emit again whenever Room sees their tables change.
 */
package com.syvitro.kfandroid.database.dao.setlist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entity.MutableSetlist
import entity.Setlist
import entity.SetlistEntry
import com.syvitro.kfandroid.data.dto.XmlSetlist
import com.syvitro.kfandroid.data.model.setlist.KFSetlistKaraokeItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SetlistDao {
    /**
     * Runs in a transaction so the setlist and its mutable part are read together; the result is
     * null when no setlist has this id.
     */
    @Transaction
    @Query("SELECT * FROM setlists WHERE id = :id")
    abstract suspend fun getSetlistWithMutable(id: Int): SetlistEntry?
    @Transaction
    @Query("SELECT * FROM setlists where id = :id")
    abstract fun observeSetlist(id: Int): Flow<SetlistEntry?>
    @Query("SELECT * from setlists")
    abstract fun observeAllSetlists(): Flow<List<Setlist>>
    @Query("delete from setlists")
    abstract suspend fun deleteSetlists()
    @Query("select * from setlists where id=:id")
    abstract suspend fun getSetlistEntities(id: Int): Setlist?
    @Query("select * from setlists where id in (:ids)")
    abstract suspend fun getSetlistsByIds(ids: ArrayList<Int>): List<Setlist>
    @Delete
    abstract suspend fun deleteSetlistEntity(setlist: Setlist)
    @Transaction
    @Query("select item from setlist_items where setlistId = :id ")
    abstract fun observeSetlistItems(id: Int): Flow<List<KFSetlistKaraokeItem>>
    @Query("select * from setlists_mutable where id = :id")
    abstract fun observeMutableSetlist(id: Int): Flow<MutableSetlist?>
    @Query("select id from setlists")
    abstract suspend fun loadAllSetlists(): List<Int>
    @Query("delete from setlists_mutable where id = :id")
    abstract suspend fun deleteMutableSetlist(id: Int)
    @Query("delete from setlist_items")
    abstract suspend fun deleteAllSetlistsItems()
    @Query("delete from setlists where id = :id")
    abstract suspend fun deleteSetlist(id: Int)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMutableSetlists(vararg mutableSetlist: MutableSetlist)
    /**
     * ABORT makes inserting a setlist whose id already exists fail rather than overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertSetlistEntities(vararg setlists: Setlist)
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertSetlistKaraokeItems(vararg karts:KFSetlistKaraokeItem)
    /**
     * Adds one row per matching Kfkrts entry and takes its noyau column as the item; ids with no
     * Kfkrts row add nothing.
     */
    @Query(
        "INSERT INTO setlist_items SELECT :setlistId as setlistId, noyau as item " +
                "FROM Kfkrts WHERE _id in (:ids)"
    )
    abstract suspend fun insertSetlistItemIds(setlistId: Int, ids: ArrayList<Int>)
    // Creates the mutable part when the setlist has none yet, lets the block change it and stores it
    open suspend fun update(id:Int,block:(MutableSetlist)->Unit):SetlistEntry?{
        // When the setlist does not exist this returns null and block is never called.
        val e = getSetlistWithMutable(id)?:return null
        // A new mutable part starts with null content and flag false.
        val m = e.mutableSetlist ?: MutableSetlist(null,id,false)
        block(m);
        e.mutableSetlist = m;
        // REPLACE writes the row whether or not one with this id already exists.
        updateMutableSetlists(m)
        return e;
    }
    /**
     * Clears setlists and setlist_items; rows in setlists_mutable are left as they are.
     */
    open suspend fun deleteAllSetlists(){
        deleteSetlists()
        deleteAllSetlistsItems()
    }
    open suspend fun deleteMutableSetlistAndSetlist(id:Int){
        deleteMutableSetlist(id)
        deleteSetlist(id)
    }
    open suspend fun deleteSetlists(set:List<Setlist>){
        for (i in set) {
            deleteMutableSetlist(i.id)
            deleteSetlistEntity(i)
        }
    }
    open suspend fun insert(set:XmlSetlist) {
        // The setlist row goes in first, so an id clash aborts before any items are written; the
        // karaoke items are inserted only when there are some.
        insertSetlistEntities(set.toSetlist())
        val k = set.items().filterIsInstance<KFSetlistKaraokeItem>()
        insertSetlistItemIds(set.setlistId(),ArrayList(k.map { it.id }))
        if(k.isNotEmpty()){
            insertSetlistKaraokeItems(*k.toTypedArray())
        }
    }
}
