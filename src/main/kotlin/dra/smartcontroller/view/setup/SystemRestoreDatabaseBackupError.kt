/*
 * Database backup failure case of the sealed SystemRestoreException.
 */
package dra.smartcontroller.view.setup

class SystemRestoreDatabaseBackupError : dra.smartcontroller.view.setup.SystemRestoreException()
