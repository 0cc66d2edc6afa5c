/*
 * Predicate that is true only when the given control-mode property holds OFF.
 */
package dra.node.skill

import dra.node.ControlMode

import javafx.beans.property.Property

internal object IsModeOffCopy : (Property<ControlMode>) -> Boolean {
    override fun invoke(property: Property<ControlMode>): Boolean =
        property.value == ControlMode.OFF
}
