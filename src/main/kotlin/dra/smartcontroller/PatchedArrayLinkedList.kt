/*
 * Swaps a ListView's internal cell pile for a list that compacts its backing array. replace finds
 * the view's VirtualFlow by reflection, waiting until one exists, moves the cells across and
 * installs the new list in the flow's pile field. After that, each removeAt, addFirst and addLast
 * on the new list calls shrink. shrink reads and writes the parent's firstIndex, lastIndex and
 * array through the reflected handles in the companion object.
 */
package dra.smartcontroller

import com.sun.javafx.scene.control.skin.VirtualFlow
import javafx.scene.Parent
import javafx.scene.control.ListView
import kotlinx.coroutines.delay
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class PatchedArrayLinkedList<T> : VirtualFlow.ArrayLinkedList<T>() {
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Each handle is looked up once by name. first throws if no member has that name, so a
         * missing field fails when the companion is initialised.
         */
        private val arrayProperty = VirtualFlow.ArrayLinkedList::class.memberProperties
            .first { it.name == "array" }
            .apply { isAccessible = true } as KProperty1<VirtualFlow.ArrayLinkedList<*>, ArrayList<*>>

        private val firstIndexProperty = VirtualFlow.ArrayLinkedList::class.memberProperties
            .first { it.name == "firstIndex" }
            .apply { isAccessible = true } as KMutableProperty1<VirtualFlow.ArrayLinkedList<*>, Int>

        private val lastIndexProperty = VirtualFlow.ArrayLinkedList::class.memberProperties
            .first { it.name == "lastIndex" }
            .apply { isAccessible = true } as KMutableProperty1<VirtualFlow.ArrayLinkedList<*>, Int>

        private val virtualFlowProperty = Parent::class.memberProperties
            .first { it.name == "top" }
            .apply { isAccessible = true } as KProperty1<ListView<*>, VirtualFlow<*>?>

        private val pileProperty = VirtualFlow::class.java.getDeclaredField("pile")
            .apply { isAccessible = true }!!

        suspend fun replace(view: ListView<*>): PatchedArrayLinkedList<*> {
            val virtualFlow = loadVirtualFlow(view)
            val originalPile = pileProperty.get(virtualFlow) as VirtualFlow.ArrayLinkedList<Any?>
            val patchedPile = PatchedArrayLinkedList<Any?>()
            while (originalPile.isNotEmpty())
                // Cells leave the front of the old pile and enter the front of the new one, so the
                // new pile holds them in reverse order.
                patchedPile.addFirst(originalPile.removeFirst())

            pileProperty.set(virtualFlow, patchedPile)
            return patchedPile
        }

        private suspend fun loadVirtualFlow(view: ListView<*>): VirtualFlow<*> {
            while (true) {
                // The first check runs at once. Checks repeat until the skin has
                // created its flow.
                virtualFlowProperty.get(view)?.let { return it }
                delay(60000)
            }
        }
    }

    /**
     * This is the parent's own backing list, and shrink moves cells inside it directly.
     */
    private val array = arrayProperty.get(this) as ArrayList<T?>
    /**
     * Exposes the whole buffer, including the null slots outside firstIndex..lastIndex.
     */
    val bufferArray: List<T> get() = array as List<T>

    override fun removeAt(index: Int): T {
        val cell = super.removeAt(index)
        shrink()
        return cell
    }

    override fun addFirst(cell: T) {
        super.addFirst(cell)
        shrink()
    }

    override fun addLast(cell: T) {
        super.addLast(cell)
        shrink()
    }

    private fun shrink() {
        val lastIndex = lastIndexProperty.get(this)
        // Compacts only when the used range reaches the last slot of the buffer.
        if (lastIndex != -1 && lastIndex >= array.size - 1) {
            // Can be shrunk
        }
        else
            return

        val size = this.size

        if (size * 2 >= array.size)
            return // At least half of the buffer is in use; not needed to shrink

        val firstIndex = firstIndexProperty.get(this)

        val shiftPos = array.size / 2

        if (firstIndex <= shiftPos)
            return // Try shrinking again when add(cell)

        // Example: with a buffer of 10, firstIndex 7, lastIndex 9 and size 3, the check 6 < 10
        // passes and 7 > 5, so shiftSize is 2. Cells 7..9 move to 5..7 and the slots behind them
        // are cleared.
        val shiftSize = firstIndex - shiftPos
        val newLastIndex = lastIndex - shiftSize

        for (i in shiftPos..newLastIndex) {
            array[i] = array[i + shiftSize]
            array[i + shiftSize] = null // Helps GC
        }

        firstIndexProperty.set(this, shiftPos)
        lastIndexProperty.set(this, newLastIndex)
    }

    override val size: Int get() {
        return super.size
    }
}
