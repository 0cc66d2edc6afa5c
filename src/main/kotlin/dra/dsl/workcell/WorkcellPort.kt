/*
 * Models workcell port kinds as a sealed TypedJson hierarchy, each variant holding a port number
 * that defaults to -1. The companion maps a WorkcellPortType to a fresh default variant; Modbus
 * alone is mutable and reset clears it in place.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

/** 워크셀 포트 유형 */
sealed class WorkcellPort : TypedJson() {

    data class Controller(val port: Int = -1) : WorkcellPort()

    data class Flange(val port: Int = -1) : WorkcellPort()

    data class Modbus(
        var port: Int = -1,
        var ports: List<Int>? = null,
        var name: String? = "",
        var type: WorkcellIoModbusType? = null
    ) : WorkcellPort() {
        fun reset() {
            port = -1
            ports = null
            name = null
            type = null
        }
    }

    data class SafetyParameter(val port: Int = -1) : WorkcellPort();

    companion object {
        /** 유형별 기본값 포트 생성 */
        fun default(type: WorkcellPortType) = when (type) {
            // With no else branch, each new WorkcellPortType needs its own case here.
            WorkcellPortType.Controller -> Controller()
            WorkcellPortType.Flange -> Flange()
            WorkcellPortType.Modbus -> Modbus()
            WorkcellPortType.SafetyParameter -> SafetyParameter()
        }
    }
}
