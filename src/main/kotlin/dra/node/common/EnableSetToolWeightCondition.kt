/*
 * Tests whether a tool-weight property holds a value, returning true only when that value is
 * non-null.
 */
package dra.node.common

import dra.dsl.workcell.HasToolWeight

import javafx.beans.property.SimpleObjectProperty

internal object EnableSetToolWeightCondition : (SimpleObjectProperty<HasToolWeight>) -> Boolean
{
    override fun invoke(property: SimpleObjectProperty<HasToolWeight>): Boolean = property.value != null
}
