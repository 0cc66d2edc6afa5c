/*
 * Holds a callable reference to the row view's outputSignal member.
 */
package controller

object OutputSignalProperty {

    val reference = weissRoboticsGripKitCrEditRowView::outputSignal

}
