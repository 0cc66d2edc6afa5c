/*
 * Suspends while BRContext.backupSafetyIO runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupSafetyIo() {
    BRContext.backupSafetyIO("/tmp/")
}
