/*
 * Runs the view's calculation inside view.loading whenever an action arrives; the event itself is
 * ignored.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class CalculateHandler(private val view: DiameterToolView)
{

    suspend fun onAction(event: ActionEvent) {
        view.loading {
            view.calculate()
        }
    }
}
