/*
 * Keeps the single settings row (id 1) and the init_now lock rows. Each setter first runs an
 * UPDATE on row 1 and then copies the same values into the in-memory setting object, so code
 * reading setting sees them without a query. If the UPDATE throws, setting is left as it was. The
 * init_now functions work on rows keyed by a string, each with a boolean flag and a time in epoch
 * milliseconds. restore writes one column chosen by its name, as backed-up settings are put back.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.INIT_NOW
import dra.engine.database.jooq.Tables.SETTING
import dra.engine.database.jooq.enums.DateType
import dra.engine.database.jooq.enums.TimeType
import dra.engine.database.jooq.enums.UnitType
import dra.engine.database.jooq.tables.pojos.InitNow
import dra.engine.database.jooq.tables.pojos.Setting
import dra.engine.setting
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.jooq.Field

/** The settings row (id 1) and the init-now locks. Every update writes the row and the in-memory [setting]. */
object SettingRepository {
    /**
     * Every settings query filters on this id, so when row 1 is missing, get throws
     * NoDataFoundException.
     */
    private const val ID = 1

    fun get(): Setting = ctx.selectFrom(SETTING).where(SETTING.ID.eq(ID)).fetchSingleInto(Setting::class.java)

    /**
     * Shared by the setters that change one column. Setters of two columns build their own UPDATE
     * so that both columns change in one statement.
     */
    private fun <T> update(field: Field<T>, value: T) {
        ctx.update(SETTING).set(field, value).where(SETTING.ID.eq(ID)).execute()
    }

    fun updateUnit(unitType: UnitType) {
        update(SETTING.UNIT_TYPE, unitType)
        setting.unitType = unitType
    }

    fun updateLanguage(language: String, country: String) {
        // Language and country are written in one statement, so the row never holds a new one with
        // an old other.
        ctx.update(SETTING).set(SETTING.LANGUAGE, language).set(SETTING.COUNTRY, country).where(SETTING.ID.eq(ID)).execute()
        setting.language = language
        setting.country = country
    }

    fun updateDate(dateType: DateType) {
        update(SETTING.DATE_TYPE, dateType)
        setting.dateType = dateType
    }

    fun updateTime(zoneId: String, timeType: TimeType) {
        // Zone and time format change together in one UPDATE, as language and country do.
        ctx.update(SETTING).set(SETTING.ZONE_ID, zoneId).set(SETTING.TIME_TYPE, timeType).where(SETTING.ID.eq(ID)).execute()
        setting.zoneId = zoneId
        setting.timeType = timeType
    }

    fun updatePassword(password: String) {
        update(SETTING.PASSWORD, password)
        setting.password = password
    }

    fun updateSafeOff(enable: Boolean, minute: Int) {
        // The flag and its minute count are written together, so the stored minutes always belong
        // to the stored flag.
        ctx.update(SETTING).set(SETTING.IS_AUTO_SAFE_OFF, enable).set(SETTING.AUTO_SAFE_OFF_MIN, minute).where(SETTING.ID.eq(ID)).execute()
        setting.isAutoSafeOff = enable
        setting.autoSafeOffMin = minute
    }

    fun updateScreenSaver(enable: Boolean, minutes: Int) {
        ctx.update(SETTING).set(SETTING.IS_AUTO_SCREEN_SAVER, enable).set(SETTING.AUTO_SCREEN_SAVER_MIN, minutes).where(SETTING.ID.eq(ID)).execute()
        setting.isAutoScreenSaver = enable
        setting.autoScreenSaverMin = minutes
    }

    fun updateMultiUserMode(enable: Boolean) {
        update(SETTING.IS_MULTI_USER_MODE, enable)
        setting.isMultiUserMode = enable
    }

    fun updateSoftKeyboard(isLinuxEnable: Boolean, isWindowsEnable: Boolean) {
        ctx.update(SETTING).set(SETTING.IS_LINUX_SOFT_KEYBOARD, isLinuxEnable).set(SETTING.IS_WINDOWS_SOFT_KEYBOARD, isWindowsEnable)
            .where(SETTING.ID.eq(ID)).execute()
        setting.isLinuxSoftKeyboard = isLinuxEnable
        setting.isWindowsSoftKeyboard = isWindowsEnable
    }

    fun selectInitNow(): List<InitNow> = ctx.selectFrom(INIT_NOW).fetchInto(InitNow::class.java)

    /**
     * Gives the number of locks stored under key, 0 when there is none.
     */
    fun selectInitNowCount(key: String): Int = ctx.fetchCount(INIT_NOW, INIT_NOW.KEY.eq(key))

    fun insertInitNow(key: String, initNow: Boolean, time: Long) {
        // Always inserts a new row; to change the row of a key already stored, use updateInitNow.
        ctx.insertInto(INIT_NOW, INIT_NOW.KEY, INIT_NOW.INIT_NOW_, INIT_NOW.TIME).values(key, initNow, time).execute()
    }

    fun updateInitNow(key: String, initNow: Boolean, time: Long) {
        // Changes every row with this key; an absent key updates nothing and inserts nothing.
        ctx.update(INIT_NOW).set(INIT_NOW.INIT_NOW_, initNow).set(INIT_NOW.TIME, time).where(INIT_NOW.KEY.eq(key)).execute()
    }

    fun deleteInitNow(key: String) {
        ctx.deleteFrom(INIT_NOW).where(INIT_NOW.KEY.eq(key)).execute()
    }

    /** Drops the locks taken on an earlier day than [now] (epoch milliseconds): left by an initialization that never finished. */
    fun deleteInitNowDateOver(now: Long) {
        // Days are counted in the host's default zone, so the cut-off follows that zone.
        val zone = ZoneId.systemDefault()
        // Finds the start of the day that holds now, converted back to epoch milliseconds. For
        // example, a now at 14:30 gives that same day's 00:00.
        val startOfDay = LocalDate.ofInstant(Instant.ofEpochMilli(now), zone).atStartOfDay(zone).toInstant().toEpochMilli()
        // lt is strict, so a lock taken exactly at 00:00 today is kept, while one taken at 23:59
        // the day before is dropped.
        ctx.deleteFrom(INIT_NOW).where(INIT_NOW.TIME.lt(startOfDay)).execute()
    }

    fun deleteInitNowAllData() {
        // Removes every lock, whatever its time.
        ctx.deleteFrom(INIT_NOW).execute()
    }

    /** Restores one backed-up column of the settings row: [value] as a number when [isNumber], else as text, converted to the column's type. */
    fun restore(columnName: String, value: String, isNumber: Boolean): Boolean {
        // An unknown column name gives false before any write is made.
        val field = SETTING.field(columnName) ?: return false
        // With isNumber true, non-numeric text makes BigDecimal throw NumberFormatException. The
        // map form of set accepts a field of unknown type, and val binds the value with that
        // field's data type. Gives true only when exactly one row was changed.
        return ctx.update(SETTING).set(mapOf(field to org.jooq.impl.DSL.`val`(if (isNumber) java.math.BigDecimal(value) else value, field)))
            .where(SETTING.ID.eq(ID)).execute() == 1
    }

    /** Restores a backed-up NULL into the column [columnName] of the settings row. */
    fun restore(columnName: String): Boolean {
        val field = SETTING.field(columnName) ?: return false
        // Uses the same name lookup and result rule as the other restore; setNull writes SQL NULL
        // to the column.
        return ctx.update(SETTING).setNull(field).where(SETTING.ID.eq(ID)).execute() == 1
    }
}
