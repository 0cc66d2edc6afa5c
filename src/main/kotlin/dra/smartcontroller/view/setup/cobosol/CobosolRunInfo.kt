/*
 * Holds the observable state of a run that steps floor by floor and index by index, as JavaFX
 * properties that bound views can follow. The setters fix start and end values, and the next-step
 * methods advance the current value, setting it to -1 once past the end. Each change of the
 * current index recomputes changedCurrentIndex, and nextFloor hands control to other code through
 * floorMutex.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.delay
import tornadofx.onChange

data class CobosolRunInfo(val size: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val lastIndexEachFloor: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val startFloor: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val currentFloor: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val endFloor: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val startIndex: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val currentIndex: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val endIndex: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val changedCurrentIndex: SimpleIntegerProperty = SimpleIntegerProperty(),
                          val excludeIndexes: SimpleObjectProperty<List<Int>> = SimpleObjectProperty()
) : NetworkData {
	/**
	 * nextFloor sets this flag and polls it, so other code must set it back to false before
	 * nextFloor can return.
	 */
	var floorMutex = false

	init {
		// Keeps the index relative to the current floor
		currentIndex.onChange {
			if (lastIndexEachFloor.value != null) {
				// This uses the divisor in effect when the index changes, so call
				// setLastIndexEachFloor before setIndex; with a last index of 4, index 7 gives 7 %
				// 5 = 2.
				changedCurrentIndex.value = it % (lastIndexEachFloor.value + 1)
			}
		}
	}


	fun hasNextFloor(): Boolean {
		return currentFloor.value < endFloor.value
	}

	// Moves to the next floor, then waits until floorMutex is released elsewhere
	suspend fun nextFloor(): Int {
		currentFloor.value = if (hasNextFloor()) currentFloor.value + 1 else -1
		floorMutex = true
		// Polls every millisecond; the floor is read after the wait, so the code releasing the
		// flag may already have changed it.
		while (floorMutex) {
			delay(1)
		}
		return currentFloor.value
	}

	//TODO:index 관리 방법 고려 필요
	fun hasNextIndex(): Boolean {
		return currentIndex.value <= endIndex.value
	}

	//TODO:current index 관리 방법 고려 필요
	fun nextIndex(): Int {
		// With endIndex 3, index 3 steps to 4 and then to -1.
		currentIndex.value = if (hasNextIndex()) currentIndex.value + 1 else -1
		return currentIndex.value
	}


	fun setFloor(start: Int, end: Int) {
		logger.debug(Tag.TASK.Status, "call setFloor($start, $end)")
		startFloor.value = start
		currentFloor.value = start
		endFloor.value = end
	}

	fun setIndex(start: Int, end: Int) {
		logger.debug(Tag.TASK.Status, "call setIndex($start, $end)")
		startIndex.value = start
		currentIndex.value = start
		endIndex.value = end
	}

	fun setLastIndexEachFloor(lastIndex: Int) {
		lastIndexEachFloor.value = lastIndex
	}

	fun setExcludeList(list: List<Int>) {
		excludeIndexes.value = list
	}

	fun inExcludeIndex() = excludeIndexes.value.contains(currentIndex.value)
	fun inExcludeIndex(index: Int) = excludeIndexes.value.contains(index)


}
