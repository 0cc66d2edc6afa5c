/*
 * Keeps one mutable record for each of seventeen port slots, with a used flag and a source string,
 * starting unused with empty sources. Index 0 holds GPIOPorts.NOT_USED and indexes 1 to 16 hold
 * PORT_01 to PORT_16, so a slot can be reached by number or by port value. Setters change the
 * shared records in place, and every list view is rebuilt from their current flags on each call.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import tornadofx.asObservable

class AvailableGPIOPorts() {
    var port0 = AvailablePortParent(GPIOPorts.NOT_USED, false, "")
    var port1 = AvailablePortParent(GPIOPorts.PORT_01, false, "")
    var port2 = AvailablePortParent(GPIOPorts.PORT_02, false, "")
    var port3 = AvailablePortParent(GPIOPorts.PORT_03, false, "")
    var port4 = AvailablePortParent(GPIOPorts.PORT_04, false, "")
    var port5 = AvailablePortParent(GPIOPorts.PORT_05, false, "")
    var port6 = AvailablePortParent(GPIOPorts.PORT_06, false, "")
    var port7 = AvailablePortParent(GPIOPorts.PORT_07, false, "")
    var port8 = AvailablePortParent(GPIOPorts.PORT_08, false, "")
    var port9 = AvailablePortParent(GPIOPorts.PORT_09, false, "")
    var port10 = AvailablePortParent(GPIOPorts.PORT_10, false, "")
    var port11 = AvailablePortParent(GPIOPorts.PORT_11, false, "")
    var port12 = AvailablePortParent(GPIOPorts.PORT_12, false, "")
    var port13 = AvailablePortParent(GPIOPorts.PORT_13, false, "")
    var port14 = AvailablePortParent(GPIOPorts.PORT_14, false, "")
    var port15 = AvailablePortParent(GPIOPorts.PORT_15, false, "")
    var port16 = AvailablePortParent(GPIOPorts.PORT_16, false, "")

    /**
     * Built once from the port0..port16 objects, so index n is portN; reassigning a portN var
     * later does not change this list.
     */
    val ports: List<AvailablePortParent<GPIOPorts, Boolean, String>> = listOf(
        port0,
        port1,
        port2,
        port3,
        port4,
        port5,
        port6,
        port7,
        port8,
        port9,
        port10,
        port11,
        port12,
        port13,
        port14,
        port15,
        port16)

    /**
     * Only the used flags are cleared; each from string keeps its last value.
     */
    fun reset() = ports.forEach { it.used = false }
    /**
     * num indexes ports directly, so a value outside 0..16 throws IndexOutOfBoundsException.
     */
    fun set(num: Int, used: Boolean, from: String) {
        getPort(num).used = used
        getPort(num).from = from
    }
    fun set(port: GPIOPorts, used: Boolean, from: String) {
        getPort(port).used = used
        getPort(port).from = from
    }

    fun getPort(num: Int) = ports[num]
    /**
     * A port with no matching entry falls back to port0, so set(port, ...) then writes to the
     * NOT_USED record.
     */
    fun getPort(port: GPIOPorts) =  ports.find { it.port == port } ?: port0

    fun getList() = ports.map{ it.port }.toList()
    fun getList(p: List<AvailablePortParent<GPIOPorts, Boolean, String>>) = p.map { it.port }.toList()
    fun getMutableList(p: List<AvailablePortParent<GPIOPorts, Boolean, String>>) = p.map { it.port }.toMutableList()

    /**
     * port0 appears here whenever its used flag is false.
     */
    fun getAvailableList() = getList(ports.filter { !it.used })
    fun getAvailableMutableList() = getMutableList(ports.filter { !it.used })

    fun getObservableList() = getList().asObservable()
    fun getAvailableObserableList() = getAvailableList().asObservable()

    /**
     * With slots 3 and 5 used this gives [3, 5], and the next method gives (3, from3) and (5,
     * from5).
     */
    fun getUsedIndex() = ports.mapIndexedNotNull { i, v -> if (v.used) i else null }
    fun getUsedIndexesAndSpots() = ports.mapIndexedNotNull { i, v -> if (v.used) Pair(i, v.from) else null }
}
