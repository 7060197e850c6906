/*
 * Bundles many unrelated callbacks into one Callback type: invoke switches on the id fixed at
 * construction and casts its single argument to whatever that branch expects. Branches group into
 * int and offset packing, map-entry sanitizing, iterator and null checks, serializer lookup,
 * SQLite reads and deletes on session, setlist and search-history tables, and animation building.
 * The only state is id, so instances can be reused freely. Branches 24 and 27 create new instances
 * with ids 28 and 29, both of which halve an Int.
 */
package unnamed

import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.LogoMode
import com.syvitro.kfandroid.setlist.SetlistSortDialog

/**
 * Several small callbacks sharing one class; [id] selects which one runs.
 */
class SwitchingFunction(@JvmField val id: Int) : Callback {
    // The second argument is accepted but not used.
    constructor(id: Int, unused: Any?) : this(id)

    /**
     * A wrong argument type for the chosen branch throws ClassCastException; any id outside 0 to
     * 28 falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (id) {
        // Expects a two-element list: element 0 is restored through StateSavers.intHolderSaver and
        // element 1 is the flag. Element 0 must restore to a non-null holder for the `!!` to
        // succeed.
        0 -> { val o = p as List<*>; val first = o[0]; val holder = if (first == false || first == null) null else (StateSavers.intHolderSaver.restore as Callback).invoke(first) as IntHolder?; IntBoolPair(holder!!.value, o[1] as Boolean) }
        1 -> { val i = p as Int; IntHolder(i) }
        // Keeps only scalar values (text, number, boolean, char). For example, "count" to 3 yields
        // the sanitized pair ("count", "3"), while a list value, a null key, or a sanitizer
        // returning null yields null.
        2 -> { val entry = p as Map.Entry<*, *>; val key = TraceUtils.sanitize(entry.key as String?); val value = entry.value; val text = if (value is CharSequence || value is Number || value is Boolean || value is Char) value.toString() else null; if (key != null && text != null) TraceUtils.sanitize(text)?.let { Pair(key, it) } else null }
        3 -> { val int = p as Int; IntBox(int) }
        // True when the value is missing or its kind differs from 2.
        4 -> { val tv = p as KindedValue?; tv == null || tv.kind != 2 }
        5 -> { val iter = p as Int; iter }
        // The statement is closed in finally even if step throws; the branch returns
        // UnitResult.INSTANCE, not a row count.
        6 -> { val db = p as SqliteDatabase; val st = db.compileStatement("DELETE FROM search_history"); try { st.step(); } finally { st.close(); }; UnitResult.INSTANCE }
        // High 32 bits hold x's float bits and low 32 bits hold y's. The mask clears both sign
        // bits, so a value matching the constant with either sign maps to UNSPECIFIED. For
        // example, 0x3F80000040000000 unpacks to FloatOffset(1.0, 2.0).
        7 -> { val packed = p as OffsetUtils; if ((packed.packed and 0x7fffffff7fffffffL) != 9205357640488583168L) FloatOffset(Float.fromBits((packed.packed shr 32).toInt()), Float.fromBits((packed.packed and 0xFFFFFFFFL).toInt())) else FloatOffsets.UNSPECIFIED }
        // Inverse of branch 7. Masking y with 0xFFFFFFFF stops sign extension: y = -1.0f has bits
        // 0xBF800000, whose toLong would be 0xFFFFFFFFBF800000 and would overwrite x's half.
        8 -> { val position = p as FloatOffset; OffsetUtils((position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)) }
        9 -> { val iterator = p as Iterable<Any>; iterator.iterator() }
        10 -> { val iterator = p as ItemSequence; iterator.iterator() }
        11 -> { val it = p as Any?; it == null }
        // Falls back to InterfaceSerializer only when no serializer is found and the raw class is
        // an interface; otherwise the result is null.
        12 -> { val it = p as KClassRef; (CommonUtils.serializerOrNull(it) ?: (it.takeIf { it0 -> KClassUtils.rawClass(it0).isInterface() }?.let { InterfaceSerializer(it) })) }
        // Same lookup as branch 12, with a found serializer wrapped as nullable; a failed lookup
        // stays null.
        13 -> { val it = p as KClassRef; (CommonUtils.serializerOrNull(it) ?: (it.takeIf { it0 -> KClassUtils.rawClass(it0).isInterface() }?.let { InterfaceSerializer(it) }))?.let { SerializerUtils.nullable(it) } }
        // Reads at most one row and returns null on an empty table. Column indices are resolved by
        // name before stepping. Integers are truncated with toInt, and flags are true when
        // nonzero. An unknown displayLogo name makes LogoMode.valueOf throw. Affiliate and Device
        // are null only when both their columns are null.
        14 -> { val db = p as SqliteDatabase; val st = db.compileStatement("SELECT * FROM Session LIMIT 1"); try { val cUserId = CommonUtils.mapDescriptor(st, "userId"); val cVersion = CommonUtils.mapDescriptor(st, "version"); val cKey = CommonUtils.mapDescriptor(st, "key"); val cPlan = CommonUtils.mapDescriptor(st, "plan"); val cSubscriptionCaption = CommonUtils.mapDescriptor(st, "subscriptionCaption"); val cUserLogin = CommonUtils.mapDescriptor(st, "userLogin"); val cExplicitType = CommonUtils.mapDescriptor(st, "explicitType"); val cDisplayLogo = CommonUtils.mapDescriptor(st, "displayLogo"); val cHideCommunity = CommonUtils.mapDescriptor(st, "hideCommunity"); val cIsPro = CommonUtils.mapDescriptor(st, "isPro"); val cIsBusiness = CommonUtils.mapDescriptor(st, "isBusiness"); val cOfflineLimit = CommonUtils.mapDescriptor(st, "offlineLimit"); val cImageUrlSchema = CommonUtils.mapDescriptor(st, "imageUrlSchema"); val cIsAdmin = CommonUtils.mapDescriptor(st, "isAdmin"); val cUserProfileId = CommonUtils.mapDescriptor(st, "userProfileId"); val cUserProfileName = CommonUtils.mapDescriptor(st, "userProfileName"); val cAffiliateId = CommonUtils.mapDescriptor(st, "affiliate_id"); val cAffiliateName = CommonUtils.mapDescriptor(st, "affiliate_name"); val cDeviceId = CommonUtils.mapDescriptor(st, "device_id"); val cDeviceName = CommonUtils.mapDescriptor(st, "device_name"); if (st.step()) { KFSession(st.getLong(cUserId).toInt(), st.getLong(cVersion).toInt(), (if (st.isNull(cKey)) null else st.getText(cKey)), st.getLong(cPlan).toInt(), (if (st.isNull(cSubscriptionCaption)) null else st.getText(cSubscriptionCaption)), (if (st.isNull(cUserLogin)) null else st.getText(cUserLogin)), st.getLong(cExplicitType).toInt(), (if (st.isNull(cDisplayLogo)) null else st.getText(cDisplayLogo))?.let { LogoMode.valueOf(it) }, st.getLong(cHideCommunity).toInt() != 0, st.getLong(cIsPro).toInt() != 0, st.getLong(cIsBusiness).toInt() != 0, st.getLong(cOfflineLimit).toInt(), st.getText(cImageUrlSchema), (if (st.isNull(cAffiliateId) && st.isNull(cAffiliateName)) null else Affiliate(st.getLong(cAffiliateId).toInt(), st.getText(cAffiliateName))), (if (st.isNull(cDeviceId) && st.isNull(cDeviceName)) null else Device(st.getLong(cDeviceId).toInt(), st.getText(cDeviceName))), st.getLong(cIsAdmin).toInt() != 0, st.getLong(cUserProfileId).toInt(), (if (st.isNull(cUserProfileName)) null else st.getText(cUserProfileName))) } else null } finally { st.close(); } }
        15 -> { val db = p as SqliteDatabase; val st = db.compileStatement("DELETE FROM Session"); try { st.step(); } finally { st.close(); }; UnitResult.INSTANCE }
        // Performs the same single-row Session read and mapping as branch 14.
        16 -> { val db = p as SqliteDatabase; val st = db.compileStatement("SELECT * FROM Session LIMIT 1"); try { val cUserId = CommonUtils.mapDescriptor(st, "userId"); val cVersion = CommonUtils.mapDescriptor(st, "version"); val cKey = CommonUtils.mapDescriptor(st, "key"); val cPlan = CommonUtils.mapDescriptor(st, "plan"); val cSubscriptionCaption = CommonUtils.mapDescriptor(st, "subscriptionCaption"); val cUserLogin = CommonUtils.mapDescriptor(st, "userLogin"); val cExplicitType = CommonUtils.mapDescriptor(st, "explicitType"); val cDisplayLogo = CommonUtils.mapDescriptor(st, "displayLogo"); val cHideCommunity = CommonUtils.mapDescriptor(st, "hideCommunity"); val cIsPro = CommonUtils.mapDescriptor(st, "isPro"); val cIsBusiness = CommonUtils.mapDescriptor(st, "isBusiness"); val cOfflineLimit = CommonUtils.mapDescriptor(st, "offlineLimit"); val cImageUrlSchema = CommonUtils.mapDescriptor(st, "imageUrlSchema"); val cIsAdmin = CommonUtils.mapDescriptor(st, "isAdmin"); val cUserProfileId = CommonUtils.mapDescriptor(st, "userProfileId"); val cUserProfileName = CommonUtils.mapDescriptor(st, "userProfileName"); val cAffiliateId = CommonUtils.mapDescriptor(st, "affiliate_id"); val cAffiliateName = CommonUtils.mapDescriptor(st, "affiliate_name"); val cDeviceId = CommonUtils.mapDescriptor(st, "device_id"); val cDeviceName = CommonUtils.mapDescriptor(st, "device_name"); if (st.step()) { KFSession(st.getLong(cUserId).toInt(), st.getLong(cVersion).toInt(), (if (st.isNull(cKey)) null else st.getText(cKey)), st.getLong(cPlan).toInt(), (if (st.isNull(cSubscriptionCaption)) null else st.getText(cSubscriptionCaption)), (if (st.isNull(cUserLogin)) null else st.getText(cUserLogin)), st.getLong(cExplicitType).toInt(), (if (st.isNull(cDisplayLogo)) null else st.getText(cDisplayLogo))?.let { LogoMode.valueOf(it) }, st.getLong(cHideCommunity).toInt() != 0, st.getLong(cIsPro).toInt() != 0, st.getLong(cIsBusiness).toInt() != 0, st.getLong(cOfflineLimit).toInt(), st.getText(cImageUrlSchema), (if (st.isNull(cAffiliateId) && st.isNull(cAffiliateName)) null else Affiliate(st.getLong(cAffiliateId).toInt(), st.getText(cAffiliateName))), (if (st.isNull(cDeviceId) && st.isNull(cDeviceName)) null else Device(st.getLong(cDeviceId).toInt(), st.getText(cDeviceName))), st.getLong(cIsAdmin).toInt() != 0, st.getLong(cUserProfileId).toInt(), (if (st.isNull(cUserProfileName)) null else st.getText(cUserProfileName))) } else null } finally { st.close(); } }
        // Clears Session_file; the Session rows themselves are cleared by branch 15.
        17 -> { val db = p as SqliteDatabase; val st = db.compileStatement("DELETE FROM Session_file"); try { st.step(); } finally { st.close(); }; UnitResult.INSTANCE }
        // SQLite treats any nonzero offline value as true, so only those rows are returned. An
        // empty result gives an empty list, and null sort columns are passed to the converters as
        // null.
        18 -> { val db = p as SqliteDatabase; val st = db.compileStatement("Select setlist.* from setlist WHERE setlist.offline"); val result = mutableListOf<Setlist2>(); try { val cId = CommonUtils.mapDescriptor(st, "id"); val cName = CommonUtils.mapDescriptor(st, "name"); val cChecksum = CommonUtils.mapDescriptor(st, "checksum"); val cSongsCount = CommonUtils.mapDescriptor(st, "songsCount"); val cQuizCount = CommonUtils.mapDescriptor(st, "quizCount"); val cDuration = CommonUtils.mapDescriptor(st, "duration"); val cOffline = CommonUtils.mapDescriptor(st, "offline"); val cSortType = CommonUtils.mapDescriptor(st, "sortType"); val cSortDirection = CommonUtils.mapDescriptor(st, "sortDirection"); while (st.step()) { result.add(Setlist2(st.getLong(cId).toInt(), st.getText(cName), st.getText(cChecksum), st.getLong(cSongsCount).toInt(), st.getLong(cQuizCount).toInt(), st.getLong(cDuration).toInt(), st.getLong(cOffline).toInt() != 0, Converters.parseSortType((if (st.isNull(cSortType)) null else st.getText(cSortType))), Converters.parseSortDirection((if (st.isNull(cSortDirection)) null else st.getText(cSortDirection))))) } } finally { st.close(); }; result }
        // Grouping by id keeps one row per setlist; names sort case-insensitively, so "abc" and
        // "ABC" compare equal.
        19 -> { val db = p as SqliteDatabase; val st = db.compileStatement("SELECT * from Setlist\n        GROUP BY setlist.id ORDER BY setlist.name COLLATE NOCASE ASC"); val result = mutableListOf<Setlist2>(); try { val cId = CommonUtils.mapDescriptor(st, "id"); val cName = CommonUtils.mapDescriptor(st, "name"); val cChecksum = CommonUtils.mapDescriptor(st, "checksum"); val cSongsCount = CommonUtils.mapDescriptor(st, "songsCount"); val cQuizCount = CommonUtils.mapDescriptor(st, "quizCount"); val cDuration = CommonUtils.mapDescriptor(st, "duration"); val cOffline = CommonUtils.mapDescriptor(st, "offline"); val cSortType = CommonUtils.mapDescriptor(st, "sortType"); val cSortDirection = CommonUtils.mapDescriptor(st, "sortDirection"); while (st.step()) { result.add(Setlist2(st.getLong(cId).toInt(), st.getText(cName), st.getText(cChecksum), st.getLong(cSongsCount).toInt(), st.getLong(cQuizCount).toInt(), st.getLong(cDuration).toInt(), st.getLong(cOffline).toInt() != 0, Converters.parseSortType((if (st.isNull(cSortType)) null else st.getText(cSortType))), Converters.parseSortDirection((if (st.isNull(cSortDirection)) null else st.getText(cSortDirection))))) } } finally { st.close(); }; result }
        // Returns every setlist in whatever order SQLite yields, unlike branch 19's name ordering.
        20 -> { val db = p as SqliteDatabase; val st = db.compileStatement("SELECT * FROM setlist"); val result = mutableListOf<Setlist2>(); try { val cId = CommonUtils.mapDescriptor(st, "id"); val cName = CommonUtils.mapDescriptor(st, "name"); val cChecksum = CommonUtils.mapDescriptor(st, "checksum"); val cSongsCount = CommonUtils.mapDescriptor(st, "songsCount"); val cQuizCount = CommonUtils.mapDescriptor(st, "quizCount"); val cDuration = CommonUtils.mapDescriptor(st, "duration"); val cOffline = CommonUtils.mapDescriptor(st, "offline"); val cSortType = CommonUtils.mapDescriptor(st, "sortType"); val cSortDirection = CommonUtils.mapDescriptor(st, "sortDirection"); while (st.step()) { result.add(Setlist2(st.getLong(cId).toInt(), st.getText(cName), st.getText(cChecksum), st.getLong(cSongsCount).toInt(), st.getLong(cQuizCount).toInt(), st.getLong(cDuration).toInt(), st.getLong(cOffline).toInt() != 0, Converters.parseSortType((if (st.isNull(cSortType)) null else st.getText(cSortType))), Converters.parseSortDirection((if (st.isNull(cSortDirection)) null else st.getText(cSortDirection))))) } } finally { st.close(); }; result }
        21 -> { val db = p as SqliteDatabase; val st = db.compileStatement("DELETE FROM setlist"); try { st.step(); } finally { st.close(); }; UnitResult.INSTANCE }
        // The pair is only cast-checked; nothing else is read and the result is
        // UnitResult.INSTANCE.
        22 -> { SetlistSortDialog.Companion; val it = p as Pair<*, *>; UnitResult.INSTANCE }
        23 -> { val flag = p as Boolean; UnitResult.INSTANCE }
        // The scope is cast but unused. The spec comes from AnimationSpecs.create(0.0f, 200.0f,
        // ...) and is passed together with a halving callback (id 28) to h.e.
        24 -> { val scope = p as Scope; AnimationTables.table; val spec = AnimationSpecs.create(0.0f, 200.0f, PackedIntPair(4294967297L), 1); androidx.compose.animation.h.e(SwitchingFunction(28), spec).a(androidx.compose.animation.h.b(null, 3)) }
        25 -> { val scope = p as Scope; androidx.compose.animation.h.g(null, 3).a(androidx.compose.animation.h.c(null, 3)) }
        26 -> { val scope = p as Scope; androidx.compose.animation.h.b(null, 3).a(androidx.compose.animation.h.f()) }
        // Id 29 has no branch of its own, so it reaches else and halves its argument the same way
        // as id 28.
        27 -> { val scope = p as Scope; androidx.compose.animation.h.g(SwitchingFunction(29), 1).a(androidx.compose.animation.h.c(null, 3)) }
        // Integer division truncates toward zero: 300 gives 150, 7 gives 3 and -7 gives -3.
        28 -> (p as Int) / 2
        else -> (p as Int) / 2 }
}
