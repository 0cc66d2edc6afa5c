/*
 * Tests whether a tool-center-position property holds a value, returning true only when that value
 * is non-null.
 */
package dra.node.common

import dra.dsl.workcell.HasToolCenterPosition

import javafx.beans.property.SimpleObjectProperty

internal object EnableSetTcpCondition : (SimpleObjectProperty<HasToolCenterPosition>) -> Boolean
{
    override fun invoke(property: SimpleObjectProperty<HasToolCenterPosition>): Boolean = property.value != null
}
