package dra.engine

import dra.engine.database.jooq.enums.TimeType
import dra.engine.database.jooq.tables.pojos.Permission
import dra.engine.database.jooq.tables.pojos.Setting
import dra.engine.repository.PermissionRepository
import dra.engine.repository.SettingRepository
import java.time.format.DateTimeFormatter

/** The settings row, read from the database when first used; SettingRepository's updates change it too. */
val setting: Setting by lazy { SettingRepository.get() }

@JvmName("currentSetting")
fun getSetting(): Setting = setting

/** The stored passwords of the user roles. */
val permissionPasswords: List<Permission> get() = PermissionRepository.all()

fun Setting.getDatePattern(): String = dateType.getPattern()

fun Setting.getTimePattern(): String = if (timeType == TimeType.TWELVE) "hh:mm:ss a" else "HH:mm:ss"

/** Date and time in the format the setup picked. */
val dateTimeFormatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern("${setting.getDatePattern()} ${setting.getTimePattern()}")

@JvmName("settingDateTimeFormatter")
fun getDateTimeFormatter(): DateTimeFormatter = dateTimeFormatter

/** As [dateTimeFormatter], with the time always on the 24-hour clock. */
val dateTime24Formatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern("${setting.getDatePattern()} HH:mm:ss")

val dateFormatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern(setting.getDatePattern())

val timeFormatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern(setting.getTimePattern())
