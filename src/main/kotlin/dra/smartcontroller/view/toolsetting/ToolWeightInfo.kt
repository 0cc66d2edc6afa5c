/*
 * Holds a tool's weight and its cx, cy and cz values as observable properties, each with an enable
 * flag.
 */
package dra.smartcontroller.view.toolsetting

import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * The constructor order is weight, cy, cx, cz, so ToolWeightInfo(w, a, b) puts a in cy and b in
 * cx.
 */
class ToolWeightInfo(
    val weight: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val cy: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val cx: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val cz: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    private val enableWeight: BooleanProperty = SimpleBooleanProperty(true),
    private val enableCx: BooleanProperty = SimpleBooleanProperty(true),
    private val enableCy: BooleanProperty = SimpleBooleanProperty(true),
    private val enableCz: BooleanProperty = SimpleBooleanProperty(true)
) {

    /**
     * Every call writes all four values, so setValues(weightValue = 2.5) also resets cx, cy and cz
     * to 0.0, and an explicit null is stored as null.
     */
    fun setValues(weightValue: Double? = 0.0, cxValue: Double? = 0.0, cyValue: Double? = 0.0, czValue: Double? = 0.0) {
        weight.value = weightValue
        cx.value = cxValue
        cy.value = cyValue
        cz.value = czValue
    }

    /**
     * This only clears the flags, and nothing here sets them back to true.
     */
    fun disableAll() {
        enableWeight.value = false
        enableCx.value = false
        enableCy.value = false
        enableCz.value = false
    }
}
