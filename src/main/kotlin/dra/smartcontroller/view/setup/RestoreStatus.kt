package dra.smartcontroller.view.setup

/**
 * Outcome of a system restore: Default until the restore has run, then Success or the step that
 * failed (database backup, database restore, or the switch of the application symbolic link).
 */
enum class RestoreStatus {
    Default,
    Success,
    DBBackupFail,
    DBRestoreFail,
    SymbolLinkChangeFail
}
