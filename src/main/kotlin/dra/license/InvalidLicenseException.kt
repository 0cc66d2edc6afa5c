/*
 * Signals that a license key failed verification or decoding.
 */
package dra.license

class InvalidLicenseException(msg: String?=null) : LicenseException(msg)
