/*
 * Passes the given TaskFile unchanged, then the fixed path "/tmp/", to BRContext.backupTask.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.pojos.TaskFile

suspend fun backupTask(
    file: TaskFile
) {
    BRContext.backupTask(file, "/tmp/")
}
