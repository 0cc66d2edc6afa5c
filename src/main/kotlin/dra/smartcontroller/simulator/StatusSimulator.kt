/*
 * A simulator for the status view whose isSetToPose returns true in every case.
 */
package dra.smartcontroller.simulator

object StatusSimulator : PrototypeSimulator() {

    override fun isSetToPose(): Boolean {
        return true
    }
}
