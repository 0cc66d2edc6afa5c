/*
 * Sealed, so every subtype is known at compile time and when checks can be exhaustive.
 */
package dra.smartcontroller.view.setup

sealed class SystemLogDownloadException : Exception()
