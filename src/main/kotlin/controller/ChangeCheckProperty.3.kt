/*
 * Holds a callable reference to the row view's changeCheck member.
 */
package controller

object ChangeCheckProperty {
    val reference = weissRoboticsGripKitCrEditRowView::changeCheck
}
