/*
 * Suspends while BRContext.backupNormalIO runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupNormalIo() {
    BRContext.backupNormalIO("/tmp/")
}
