/*
 * Declares an annotation holding start and end integers and a base64Encoded flag.
 */
package dra.drcf.client

annotation class Wrapped(val start: Int, val end: Int, val base64Encoded: Boolean = false)
