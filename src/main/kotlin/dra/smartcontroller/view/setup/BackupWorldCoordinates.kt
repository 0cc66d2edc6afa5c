/*
 * Suspends while BRContext.backupWorldCoordinates runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupWorldCoordinates() {
    BRContext.backupWorldCoordinates("/tmp/")
}
