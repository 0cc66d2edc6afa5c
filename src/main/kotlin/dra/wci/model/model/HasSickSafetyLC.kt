/*
 * Interface requiring each implementer to expose one SafetySignalData value as safetySignal.
 */
package dra.wci.model.model

interface HasSickSafetyLC {
    val safetySignal : SafetySignalData
}
