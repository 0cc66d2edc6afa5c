/*
 * Holds the view that the change-state callables call into.
 */
package controller

internal class InputSignalChangeLambda(val view: weissRoboticsGripKitCrEditView) {
}
