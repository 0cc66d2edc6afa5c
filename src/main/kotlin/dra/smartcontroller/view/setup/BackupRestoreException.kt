/*
 * Sealed exception base with an optional message; subclasses must share this module and package.
 */
package dra.smartcontroller.view.setup

sealed class BackupRestoreException : Exception {
    constructor(msg: String? = null): super(msg)
}
