/*
 * Acts as a function that styles the given Circle after a SuccessStatusValue, delegating to a
 * lambda that captures the circle.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue
import javafx.scene.shape.Circle

internal class SetImageViewStatusCircleStyle(private val circle: Circle) : (SuccessStatusValue?) -> Unit by {
    /**
     * A null status throws NullPointerException; setAll replaces every style class, so no earlier
     * state class stays on the circle.
     */
    when (it!!) {
        SuccessStatusValue.NONE -> {
            circle.styleClass.setAll("status-circle")
        }
        SuccessStatusValue.SUCCESS -> {
            circle.styleClass.setAll("status-circle", "on", "g")
        }
        SuccessStatusValue.FAILED -> {
            circle.styleClass.setAll("status-circle", "off", "r")
        }
    }
}
