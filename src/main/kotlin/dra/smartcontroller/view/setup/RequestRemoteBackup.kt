/*
 * Handles a remote backup request whose fields arrive as a list of strings. It deletes any dump
 * file, records the selection from fields two to six, and runs a backup with fields one, seven and
 * eight. It then deletes the dump file again.
 */
package dra.smartcontroller.view.setup

import dra.engine.OrderUtils
import dra.logger.Tag
import dra.logger.logger

internal suspend fun requestRemoteBackup(messages: List<String>) {
    try {
        logger.info(Tag.PACKET.Received, "requestBackup 진입 // message: $messages")
        BackupRestore.removeDumpFile()
        // Indexes up to eight are read below, so a list with fewer than nine entries throws
        // IndexOutOfBoundsException, but the finally block still runs.
        BackupRestore.updateCheckedList(messages[2], messages[3], messages[4], messages[5], messages[6])
        logger.info(Tag.PACKET.Received, "requestRemoteBackup messages : $messages")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 0 : ${messages[0]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 1 : ${messages[1]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 2 : ${messages[2]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 3 : ${messages[3]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 4 : ${messages[4]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 5 : ${messages[5]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 6 : ${messages[6]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 7 : ${messages[7]}")
        logger.info(Tag.PACKET.Received, "requestRemoteBackup 8 : ${messages[8]}")
        // toBoolean gives true only for "true" in any letter case; any other text gives false.
        BackupRestore.backupItems(messages[1], true, messages[7], messages[8].toBoolean())
        BackupRestore.removeDumpFile()
    } finally {
        // Runs after success or failure, so the working state is released either way.
        OrderUtils.workingOff()
    }
}
