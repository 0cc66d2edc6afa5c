/*
 * Handles an event by finding which variables lie outside a min/max range and opening a combo-box
 * side view that gets their indexes as its deselect list. Each value from availableVariables is
 * compared with min and max after both go through the unit system's converter; then the combo is
 * hidden, its selection restored from variableName if empty, and ComboBoxSideView shown.
 */
package dra.node.common

import dra.common.view.ComboBoxSideView
import dra.engine.unit.extensions.UnitSystem
import dra.fx.afx
import javafx.beans.property.Property
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import tornadofx.get

internal class ComboRangeFilterHandler<T : Event?>(
    private val view: SpeedView,
    private val availableVariableKeys: Iterable<String>,
    private val availableVariables: Map<String, String>,
    private val variableName: Property<String?>,
    private val unitSystem: UnitSystem,
    private val min: Property<Double>,
    private val max: Property<Double>,
    private val combo: ComboBox<String>
) : EventHandler<Event?> {
    public override fun handle(event: Event?) {
        // Collect the indexes of variables whose value lies outside [min, max]
        val deselectIndexes: MutableList<Int> = ArrayList<Int>()
        // Counts positions in the iteration order of availableVariableKeys, so each stored index
        // refers to that order.
        var index = 0
        for (name in availableVariableKeys) {
            val s: String = availableVariables.get(name)!!
            val v: Double = s.toDouble()
            val minV: Double =
                unitSystem.converter.toString(min.getValue().toString()).toDouble()
            val maxV: Double =
                unitSystem.converter.toString(max.getValue().toString()).toDouble()

            // Bounds are inclusive: with min 0 and max 5, a value of 5 is kept and 5.1 is marked.
            if (!((v >= minV) && (v <= maxV))) {
                deselectIndexes.add(index)
            }
            ++index
        }
        combo.hide()
        combo.afx {
            // Only fills an empty selection, so a choice the user already made is kept.
            if ((variableName.getValue() != null)
                && (combo.getSelectionModel().getSelectedItem() == null)
            ) {
                combo.getSelectionModel().select(variableName.getValue())
            }
            val container =
                view.sideView.containerPusher
            view.sideView.show<Unit>(
                container,
                { it ->
                    ComboBoxSideView(
                        it,
                        view.messages.get("W_TP_00717_01"),
                        combo, true, deselectIndexes
                    )
                })
        }
    }
}
