/*
 * Handles a full remote backup request. It deletes any dump file, runs backupItemsFull with fields
 * one and two, and then deletes the dump file again.
 */
package dra.smartcontroller.view.setup

import dra.engine.OrderUtils
import dra.logger.Tag
import dra.logger.logger

internal suspend fun requestRemoteBackupFull(messages: List<String>) {
    try {
        logger.info(Tag.PACKET.Received, "requestBackupFull 진입 // message: $messages")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 0 : ${messages[0]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 1 : ${messages[1]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 2 : ${messages[2]}")
        BackupRestore.removeDumpFile()
        // A list with fewer than three entries throws before this call, yet workingOff still runs
        // in finally.
        BackupRestore.backupItemsFull(messages[1], true, messages[2])
        BackupRestore.removeDumpFile()
    } finally {
        OrderUtils.workingOff()
    }
}
