/*
 * Database symbol-link failure case of the sealed SystemRestoreException.
 */
package dra.smartcontroller.view.setup

class SystemRestoreDatabaseSymbolLinkException : dra.smartcontroller.view.setup.SystemRestoreException()
