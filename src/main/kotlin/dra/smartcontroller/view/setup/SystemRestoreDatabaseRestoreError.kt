/*
 * Database restore failure case of the sealed SystemRestoreException.
 */
package dra.smartcontroller.view.setup

class SystemRestoreDatabaseRestoreError : dra.smartcontroller.view.setup.SystemRestoreException()
