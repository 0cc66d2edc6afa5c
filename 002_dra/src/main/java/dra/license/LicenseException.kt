package dra.license

/**
 * Sealed base, so one catch covers every license failure below.
 */
sealed class LicenseException(msg: String?= null) : Exception(msg)
