/*
 * A singleton exception with no message or cause, so every throw shares one instance.
 */
package dra.common

object NotSupportedConverterException : Exception()
