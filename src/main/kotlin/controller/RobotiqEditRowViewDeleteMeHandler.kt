/*
 * Handles a row's delete action by calling onDeleteMe with the row's index, then inverting
 * changeCheck.
 */
package controller

import javafx.event.ActionEvent

internal class RobotiqEditRowViewDeleteMeHandler(
    private val view : RobotiqEditRowView
){

    suspend operator fun invoke(ae: ActionEvent){
        view.onDeleteMe(view.index)
        view.changeCheck.value = !view.changeCheck.value
    }

}
