/*
 * isSetToPose is true only while the shared isReal flag is false.
 */
package dra.smartcontroller.simulator

object TaskWriterSimulator : PrototypeSimulator() {

    override fun isSetToPose(): Boolean {
        return !isReal.value
    }
}
