/*
 * Sealed base for update errors, so subclasses must share this package and module; message
 * defaults to null.
 */
package dra.smartcontroller.view.setup

sealed class RobotUpdateException(message: String? = null) : Exception(message)
