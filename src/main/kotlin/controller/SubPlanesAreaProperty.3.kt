/*
 * Holds a callable reference to the row view's subPlanesArea member.
 */
package controller

object SubPlanesAreaProperty {

    val reference = weissRoboticsGripKitCrEditRowView::subPlanesArea

}
