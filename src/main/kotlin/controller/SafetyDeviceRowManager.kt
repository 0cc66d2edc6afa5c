/*
 * Maps a port-pair label to the name of the safety input function configured for it. getSafety
 * reads the stored safety I/O configuration, picks one of eight input-function fields by label,
 * and passes it to getSafetyType for its name; unmatched labels or values yield an empty string.
 */
package controller

import dra.drcf.client.packet.SafetyIoInput
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.SafetyRepository

/**
 * Returns each listed constant's own name; any value not listed falls to the empty-string branch.
 */
fun getSafetyType(num: SafetyIoInput): String{
    return when (num){
        SafetyIoInput.NOT_USED -> "NOT_USED"
        SafetyIoInput.SAFE_TORQUE_OFF -> "SAFE_TORQUE_OFF"
        SafetyIoInput.EMERGENCY_STOP -> "EMERGENCY_STOP"
        SafetyIoInput.PROTECTIVE_STOP -> "PROTECTIVE_STOP"
        SafetyIoInput.REDUCED_SPEED_STATUS -> "REDUCED_SPEED_STATUS"
        SafetyIoInput.POS_3_ENABLE_SWITCH -> "POS_3_ENABLE_SWITCH"
        SafetyIoInput.DIRECT_TEACH_SWITCH -> "DIRECT_TEACH_SWITCH"
        SafetyIoInput.MANUAL_GUIDING_STOP -> "MANUAL_GUIDING_STOP"
        SafetyIoInput.PROTECTIVE_STOP_AUTO_RESUME -> "PROTECTIVE_STOP_AUTO_RESUME"
        SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE -> "SAFETY_ZONE_DYNAMIC_ENABLE"
        else -> ""
    }
}

fun getSafety(portNumber: String): String {
    val repository = SafetyRepository
    // The configuration is read on every call, before the label is checked, so an unknown label
    // still costs one repository read.
    val record: SafetyIoConfig = repository.safetyIoConfig()
    // Labels must match exactly, spacing and hyphen included; for example "Port 9-10" reads
    // inputFunction5, the fifth two-port pair.
    return when (portNumber){
        "Port 9-10" -> getSafetyType(record.inputFunction5)
        "Port 11-12" -> getSafetyType(record.inputFunction6)
        "Port 13-14" -> getSafetyType(record.inputFunction7)
        "Port 15-16" -> getSafetyType(record.inputFunction8)
        "Port 1-2" -> getSafetyType(record.inputFunction1)
        "Port 3-4" -> getSafetyType(record.inputFunction2)
        "Port 5-6" -> getSafetyType(record.inputFunction3)
        "Port 7-8" -> getSafetyType(record.inputFunction4)
        else -> ""
    }
}
