/*
 * Suspends while BRContext.backupSafetyStopMode runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupSafetyStopMode() {
    BRContext.backupSafetyStopMode("/tmp/")
}
