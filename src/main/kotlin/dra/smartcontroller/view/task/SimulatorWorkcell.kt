/*
 * Builds a label that shows the item name and carries a small filled circle as its graphic, whose
 * "b" style class follows the highlight flag.
 */
package dra.smartcontroller.view.task

import dra.fx.toggleClass
import dra.fx.view.BaseFragment

import javafx.beans.property.BooleanProperty
import javafx.beans.property.StringProperty
import javafx.scene.paint.Color
import javafx.scene.shape.StrokeType

import tornadofx.bind
import tornadofx.circle
import tornadofx.label

class SimulatorWorkcell(itemName: StringProperty, highlight: BooleanProperty) : BaseFragment() {

    override val root = label {
        styleClass.add("txt12-2")
        // The label text tracks itemName as it changes.
        bind(itemName)

        graphic = circle {
            fill = Color.DODGERBLUE
            radius = 6.0
            stroke = Color.BLACK
            strokeType = StrokeType.INSIDE
            styleClass.add("status-circle")
            toggleClass("b", highlight)
        }
    }
}
