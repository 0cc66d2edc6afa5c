/*
 * Pairs a fixed port value with mutable used and source fields.
 */
package dra.smartcontroller.view.setup

class AvailablePortParent<A, B, C>(val port: A, var used: B, var from: C){
    override fun toString() = "($port, $used, $from)"
}
