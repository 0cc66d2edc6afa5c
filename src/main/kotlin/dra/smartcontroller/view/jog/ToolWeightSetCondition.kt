/*
 * Singleton predicate that returns true when the tool weight property is set and false while its
 * value is null.
 */
package dra.smartcontroller.view.jog

import dra.dsl.workcell.HasToolWeight

import javafx.beans.property.SimpleObjectProperty

internal object ToolWeightSetCondition : (SimpleObjectProperty<HasToolWeight>)-> Boolean {
    override fun invoke(property: SimpleObjectProperty<HasToolWeight>): Boolean {
        return property.value != null
    }
}
