/*
 * A LicenseException subtype carrying an optional message and always a null cause.
 */
package dra.license

class PufInitializeException(msg: String? = null) : LicenseException(msg, null)
