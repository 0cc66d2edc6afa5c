/*
 * Sealed base for this package's license errors, carrying a message and cause.
 */
package dra.license

sealed class LicenseException(msg: String? = null, cause: Throwable? = null) : Exception(msg, cause)
