/*
 * Holds a callable reference to the row view's onDeleteMe member.
 */
package controller

object OnDeleteMeProperty {

    val reference = weissRoboticsGripKitCrEditRowView::onDeleteMe

}
