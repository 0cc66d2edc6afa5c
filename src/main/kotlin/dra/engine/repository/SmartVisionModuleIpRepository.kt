package dra.engine.repository

import dra.furcation.SmartController
import dra.furcation.configuration

/** The smart vision module's network address, as the task programs connect to it. */
object SmartVisionModuleIpRepository {
    data class SmartVisionModuleIp(val currentIp: String)

    /** The address configured for the vision module (SmartController.vision.ip). */
    fun get(): SmartVisionModuleIp = SmartVisionModuleIp(configuration[SmartController.vision.ip])
}
