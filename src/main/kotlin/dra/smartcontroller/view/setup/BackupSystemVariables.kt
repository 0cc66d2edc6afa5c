/*
 * Suspends while BRContext.backupSystemVariables runs, always passing the fixed path "/tmp/".
 */
package dra.smartcontroller.view.setup

suspend fun backupSystemVariables() {
    BRContext.backupSystemVariables("/tmp/")
}
