/*
 * Decrypts a backup, restores the database from "$path$inputName.tar", then asks the engine client
 * to delete both the .tar and .bak files, strictly in that order.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.logger.logger

suspend fun restorePgDump(path: String, inputName: String) {
    logger.info(Tag.UI.Common, "decrypt시작")

    BackupRestore.decrypt(path, inputName, "bak")
    logger.info(Tag.UI.Common, "decrypt종료")

    logger.info(Tag.UI.Common, "db restore 시작")
    // path is joined without a separator, so "/bk/" plus "db" gives "/bk/db.tar".
    BackupRestore.databaseRestore("$path$inputName.tar")
    logger.info(Tag.UI.Common, "db restore 종료")

    logger.info(Tag.UI.Common, "delete file 시작")
    BackupRestore.io.engine.client.sendRemoveFolderFile("$path$inputName.tar")
    BackupRestore.io.engine.client.sendRemoveFolderFile("$path$inputName.bak")
    logger.info(Tag.UI.Common, "delete file 종료")
    logger.info(Tag.UI.Common, "restore 종료")
}
