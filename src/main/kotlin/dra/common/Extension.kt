/*
 * Collects stateless helpers for formatting numbers, converting strings to and from Base64, hex,
 * hashes and UUIDs, and small list, map and path utilities. Each function depends only on its
 * receiver and arguments. Some helpers build on others: digest encodes through toBase64, and
 * checksum formats through toHexString. removeUTF8BOM also writes a log entry.
 */
package dra.common

import com.google.common.base.CaseFormat
import com.google.common.primitives.Longs
import dra.logger.Tag
import dra.logger.getLogger
import java.nio.charset.Charset
import java.nio.file.Path
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import javax.activation.MimeType
import org.apache.commons.lang3.StringUtils

fun String.chop(): String {
    return StringUtils.chop(this)
}

/**
 * A negative value keeps a minus sign rather than showing two's complement, so -5 gives "-101".
 */
fun Int.toBinary(): String = this.toString(2)

/**
 * %.2f does not accept an Integer argument, so the value is widened to Double first; 7 gives
 * "7.00", with the decimal separator of the default locale.
 */
fun Int.twoDecimalPlace(): String = String.format("%.2f", this.toDouble())

fun Number.oneDecimalPlace(): String = String.format("%.1f", this)
fun Number.twoDecimalPlace(): String = String.format("%.2f", this)
fun Number.threeDecimalPlace(): String = String.format("%.3f", this)
fun Number.fourDecimalPlace(): String = String.format("%.4f", this)

fun Number.commaOneDecimalPlace(): String = String.format("%,.1f", this)
fun Number.commaTwoDecimalPlace(): String = String.format("%,.2f", this)
fun Number.commaThreeDecimalPlace(): String = String.format("%,.3f", this)

/**
 * Converting through the shortest decimal text turns 0.1f into 0.1 instead of 0.10000000149011612.
 */
fun Float.toDoubleValue(): Double {
    return this.toString().toDouble()
}

fun Boolean.toInt() = if (this) 1 else 0

/**
 * Only CRLF pairs are stripped before trimming. A longer text keeps maxLength minus one characters
 * plus the one-character ellipsis, so "abcdef" with 4 gives "abc…".
 */
fun String.abbreviate(maxLength: Int): String {
    val ellipsis = "\u2026"
    val target = this.replace("\r\n", "").trim()
    return if (target.length <= maxLength) target
    else target.substring(0, maxLength - ellipsis.length) + ellipsis
}

fun String.removeUTF8BOM(): String {
    return if (this.startsWith("\uFEFF")) {
        getLogger().info(Tag.SYSTEM.Info, "UTF-8 BOM character is removed")
        this.substring(1)
    } else this
}

fun String.encodeBase64(): String {
    return String(Base64.getEncoder().encode(this.toByteArray()), Charset.forName("UTF-8"))
}

fun String.decodeBase64(): String {
    return String(Base64.getDecoder().decode(this), Charset.forName("UTF-8"))
}

fun String.decodeBase64Bytes(): ByteArray {
    return Base64.getDecoder().decode(this)
}

/**
 * Only the empty string maps to null; a blank string such as "  " is returned unchanged.
 */
fun String.nullify(): String? {
    return if (this == "") null else this
}

/**
 * SHA-512 yields 64 bytes, which Base64 turns into 88 characters.
 */
fun String.digest(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-512")
    val digest = md.digest(bytes)
    return digest.toBase64()
}

/**
 * Expects UPPER_UNDERSCORE input, so "USER_NAME" becomes "userName".
 */
fun String.lowerCamel(): String {
    return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, this)
}

/**
 * crc.value lies in 0..2^32-1, and its 8 big-endian bytes give 16 hex digits, so the result is
 * always 8 digits; 0x1A2B3C4D gives "1a2b3c4d".
 */
fun String.checksum(): String {
    val crc = CRC32()
    crc.update(this.toByteArray())
    val checksumHex = Longs.toByteArray(crc.value).toHexString()
    // keep only the low 4 bytes of the 8-byte value
    return if (checksumHex.length >= 8) checksumHex.substring(8) else ""
}

fun String.fromBase64(): ByteArray {
    val bytes = this.toByteArray(Charset.defaultCharset())
    return Base64.getDecoder().decode(bytes)
}

fun ByteArray.toBase64(): String {
    val bytes = Base64.getEncoder().encode(this)
    return String(bytes, Charset.defaultCharset())
}

/**
 * Negative bytes print as unsigned, so -1 gives "ff", and every byte gives exactly two digits.
 */
fun ByteArray.toHexString(): String {
    return joinToString(separator = "") {
        String.format("%02x", it)
    }
}

/**
 * Duplicate values collapse into one key, and the entry that comes last wins.
 */
fun <K, V> Map<K, V>.reverse(): Map<V, K> {
    return entries.associate { (k, v) -> v to k }
}

fun List<Double>.toFloatListFromDoubleList(): List<Float> = this.map { it.toFloat() }

fun List<String>.toFloatListFromStringList(): List<Float> = this.map { it.toFloat() }

fun String.toUuid(): UUID? {
    return try {
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun ByteArray.toDataUrl(mimeType: MimeType): String =
    "data:${mimeType};base64,${Base64.getEncoder().encodeToString(this)}"

/**
 * The inner resolve calls the member Path.resolve(String), since members take precedence over
 * extensions, so there is no recursion.
 */
fun Path.resolve(child: String, vararg children: String): Path {
    var accumulator = this.resolve(child)
    for (p in children) accumulator = accumulator.resolve(p)

    return accumulator
}

// rounds to two decimals and turns -0 into 0
fun List<Float>.reformTwoDecimalList() =
    asSequence()
        .map { String.format(Locale.ROOT, "%.2f", it).toFloat() }
        .map { if (it == -0f) 0f else it }
        .toList()

/**
 * Elements of other types and nulls are dropped.
 */
inline fun <reified T : Any> List<*>.filter(): List<T> {
    return this.filterIsInstance<T>()
}

/**
 * An empty list returns true.
 */
fun List<*>.isNulls(): Boolean {
    return this.all { it == null }
}

/** The call form twoDecimalPlace(value) that many callers write; an Int goes through Int.twoDecimalPlace. */
@JvmName("twoDecimalPlaceOf")
fun twoDecimalPlace(value: Number): String = if (value is Int) value.twoDecimalPlace() else value.twoDecimalPlace()
