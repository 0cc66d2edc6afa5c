/*
 * Holds a callable reference to the row view's readyState member.
 */
package controller

object ReadyStateProperty {

    val reference = weissRoboticsGripKitCrEditRowView::readyState

}
