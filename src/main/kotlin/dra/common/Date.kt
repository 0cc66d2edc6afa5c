package dra.common

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every call.
 */
private val formatterYyyyMMdd_HHmmss = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

/** LocalDateTime 정보를 yyyyMMdd_HHmmss 형식 문자열로 반환한다. */
val LocalDateTime.yyyyMMdd_HHmmss: String get() = format(formatterYyyyMMdd_HHmmss)
