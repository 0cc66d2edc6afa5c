/*
 * Suspends while BRContext.backupNudge runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupNudge() {
    BRContext.backupNudge("/tmp/")
}
