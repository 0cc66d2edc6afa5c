package dra.wci.model.model

/**
 * Function: 设备实时状态信号
 */
data class OutputSignal(
    val name: String = "",
    var enable: Boolean = true,
    val release: Double = 0.0,
    val speed: Double = 0.0,
    val force: Double = 0.0,
    val teachPose: Double = 0.0,
    val tolerance: Double = 0.0,
    val deviceMode: String = "",
    val forceLevel: String = "",
    val graspPosition: Double = 0.0,
    val releasePosition: Double = 0.0,
    val operationMode: String = "",
    val workpieceNumber: Int = 0
)
