/*
 * Holds the observable state of a weaving-condition filter: the chosen weaving type (defaulting to
 * "All"), name text, sort order (defaulting to last updated), visibility and empty flags, plus the
 * choices offered for the type selector.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import tornadofx.observableListOf

data class WeavingConditionFilterModel(
    val weavingType: SimpleStringProperty = SimpleStringProperty("All"),
    val conditionName: SimpleStringProperty = SimpleStringProperty(""),
    val order: SimpleObjectProperty<FILTER_ORDER> = SimpleObjectProperty(FILTER_ORDER.LAST_UPDATED),
    val showFilter: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val isEmpty: SimpleBooleanProperty = SimpleBooleanProperty(false),
) {
    // "All" followed by the display message of each weaving type
    val weavingTypeItems: ObservableList<String> = observableListOf(
        "All", WeavingType.TRAPEZOIDAL.message, WeavingType.CIRCULAR.message, WeavingType.ZIGZAG.message, WeavingType.SINUSOIDAL.message)

    /**
     * Returns the current value of the isEmpty property; the function and the property share one
     * name.
     */
    fun isEmpty(): Boolean = isEmpty.value

    /**
     * Resets only the visibility and empty flags, so the weaving type, name and order keep their
     * current values.
     */
    fun clear() {
        showFilter.set(false)
        isEmpty.set(false)
    }
}
