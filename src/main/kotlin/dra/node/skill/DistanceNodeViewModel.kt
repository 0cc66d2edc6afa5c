/*
 * Keeps a DistanceNode's three axis values so that only the selected axis holds the distance and
 * the other two are zero. At construction the axis is taken from the first nonzero value, and the
 * input is read from it and written back. Later changes to the axis or the input rewrite all three
 * bound values.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.ItemViewModel
import tornadofx.onChange

class DistanceNodeViewModel(val node: DistanceNode, target: SimpleStringProperty? = null) : ItemViewModel<DistanceNode>(node) {
    val valueX = bind(DistanceNode::valueX)
    val valueY = bind(DistanceNode::valueY)
    val valueZ = bind(DistanceNode::valueZ)
    val selectedTarget = target ?: SimpleStringProperty("X")
    val inputValue = SimpleDoubleProperty(0.0)

    init {
        initValue()
        // Switching axis moves the current input, so X=5 switched to Y gives Y=5, X=0 and Z=0.
        selectedTarget.onChange { setValue(); getValue() }
        inputValue.onChange { setValue() }
    }

    private fun initValue() {
        setTarget(); getValue(); setValue()
    }

    private fun setTarget() {
        // When all three values are zero, the target keeps its given or default axis.
        if (valueX.value != 0.0) return selectedTarget.set("X")
        if (valueY.value != 0.0) return selectedTarget.set("Y")
        if (valueZ.value != 0.0) return selectedTarget.set("Z")
    }

    private fun getValue() {
        inputValue.value = if (valueX.value != 0.0) valueX.value
        else if (valueY.value != 0.0) valueY.value
        else if (valueZ.value != 0.0) valueZ.value
        else 0.0
    }

    private fun setValue() {
        // The selected axis takes the input value, the other two are reset to zero
        fun Property<Double>.set(a: Property<Double>, b: Property<Double>) {
            value = inputValue.value as Double; a.value = 0.0; b.value = 0.0
        }
        // An axis name other than X, Y or Z leaves all three values unchanged.
        when (selectedTarget.value) {
            "X" -> valueX.set(valueY, valueZ)
            "Y" -> valueY.set(valueX, valueZ)
            "Z" -> valueZ.set(valueX, valueY)
        }
    }
}
