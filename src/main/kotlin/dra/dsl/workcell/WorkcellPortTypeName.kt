package dra.dsl.workcell

/** The name a port type is shown under (Controller, Flange, Modbus, SafetyParameter). */
@JvmName("nameCodeOf")
fun getNameCode(type: WorkcellPortType): String = type.name

val WorkcellPortType.nameCode: String
    get() = getNameCode(this)
