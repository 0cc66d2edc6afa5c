/*
 * Interface requiring each implementer to expose one SafetyLaserData value as safetySignal.
 */
package dra.wci.model.model

interface HasSickSafetyLS {
    val safetySignal : SafetyLaserData
}
