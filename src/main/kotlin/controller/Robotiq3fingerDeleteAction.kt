/*
 * Deletes this row by its index, then flips changeCheck so listeners see a change.
 */
package controller

import javafx.event.ActionEvent

class Robotiq3fingerDeleteAction(private val view: Robotiq3fingerSimpleEditRowView) {

    suspend fun onAction(event: ActionEvent) {
        view.onDeleteMe(view.index)
        view.changeCheck.set(!view.changeCheck.value)
    }
}
