/*
 * Holds a callable reference to the row view's index member.
 */
package controller

object IndexProperty {

    val reference = weissRoboticsGripKitCrEditRowView::index

}
