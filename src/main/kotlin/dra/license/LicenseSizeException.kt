package dra.license

/**
 * Thrown inside decrypt() when the key is not 34 characters long.
 */
class LicenseSizeException(msg: String?=null) : LicenseException(msg)
