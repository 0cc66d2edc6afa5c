/*
 * Plain holder for an object string and an optional reason, which defaults to null.
 */
package dra.node

class Error(val obj: String, val reason: String? = null)
