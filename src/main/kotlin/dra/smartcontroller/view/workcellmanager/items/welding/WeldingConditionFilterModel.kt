package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

/**
 * Equality compares the property objects, which JavaFX compares by identity, so two models holding
 * equal values are not equal.
 */
data class WeldingConditionFilterModel(
    val weldingMachineName: SimpleStringProperty = SimpleStringProperty(""),
    val conditionName: SimpleStringProperty = SimpleStringProperty(""),
    val order: SimpleObjectProperty<FILTER_ORDER> = SimpleObjectProperty(FILTER_ORDER.LAST_UPDATED),
    val showFilter: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val isEmpty: SimpleBooleanProperty = SimpleBooleanProperty(false)
) {
    /**
     * @return the current value of the [isEmpty] property
     */
    fun isEmpty(): Boolean = isEmpty.value

    /**
     * resets the machine name, the filter visibility and the empty flag
     */
    fun clear() {
        // Condition name and sort order are left unchanged.
        weldingMachineName.set("")
        showFilter.set(false)
        isEmpty.set(false)
    }
}
