/*
 * Reports true only when the property holds RepeatType.COUNT; a null or any other value gives
 * false.
 */
package dra.node.system

import javafx.beans.property.Property

private class MainRoutineViewRepeatCountBinding : Function1<Property<MainRoutine.RepeatType>, Boolean> {
    override fun invoke(p: Property<MainRoutine.RepeatType>): Boolean = p.value == MainRoutine.RepeatType.COUNT
}
