package dra.smartcontroller.simulator

/**
 * 조그 화면을 위한 시뮬레이터 입니다.
 */
object JogSimulator : PrototypeSimulator() {

    init {
        // Binding happens once, the first time the object is accessed.
        bindSimulator()
    }

    /**
     * Poses are pushed straight into the view only when not connected to a real robot.
     */
    override fun isSetToPose() = isReal.value.not()
}
