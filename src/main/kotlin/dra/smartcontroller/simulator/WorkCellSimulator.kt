/*
 * Singleton simulator that calls bindSimulator once on creation and always reports being set to
 * pose.
 */
package dra.smartcontroller.simulator

object WorkCellSimulator: PrototypeSimulator() {
    init {
        bindSimulator()
    }

    override fun isSetToPose(): Boolean = true
}
