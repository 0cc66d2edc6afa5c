/*
 * Singleton predicate that is true when the given property holds a value and false when it is
 * null.
 */
package dra.smartcontroller.view.jog

import dra.dsl.workcell.HasToolCenterPosition

import javafx.beans.property.SimpleObjectProperty

internal object TcpSetCondition : (SimpleObjectProperty<HasToolCenterPosition>)-> Boolean {
    override fun invoke(property: SimpleObjectProperty<HasToolCenterPosition>): Boolean {
        return property.value != null
    }
}
