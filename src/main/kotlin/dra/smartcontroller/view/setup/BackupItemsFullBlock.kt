/*
 * Runs a full backup in three steps, in order: database into tmpPath, current version, then
 * compression and encryption with a dot-prefixed extension.
 */
package dra.smartcontroller.view.setup

fun backupItemsFullBlock(dbFileName: String, tmpPath: String, userInputName: String, extension: String) {
    BackupRestore.databaseBackup(
        dbFileName,
        tmpPath
    )

    BackupRestore.backupCurrentVersionFull(
        tmpPath
    )

    BackupRestore.compressionAndEncryptFull(
        userInputName,
        ".$extension"
    )
}
