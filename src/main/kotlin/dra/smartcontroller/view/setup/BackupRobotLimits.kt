/*
 * Suspends while BRContext.backupRobotLimits runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupRobotLimits() {
    BRContext.backupRobotLimits("/tmp/")
}
