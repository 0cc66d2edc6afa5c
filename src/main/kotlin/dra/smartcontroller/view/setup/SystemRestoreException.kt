/*
 * Sealed base, so a when over restore failures can be exhaustive.
 */
package dra.smartcontroller.view.setup

sealed class SystemRestoreException : Exception()
