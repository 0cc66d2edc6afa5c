/*
 * Predicate that returns true only when the speed-type property's current value is TIME.
 */
package dra.node.common

import dra.node.motion.SpeedType

import javafx.beans.property.Property

internal object SpeedViewIsTime1 : (Property<SpeedType>) -> Boolean {
    override fun invoke(binding: Property<SpeedType>): Boolean {
        return binding.value == SpeedType.TIME
    }
}
