/*
 * Declares the MilliMeterAccelerationPerSecond singleton, a SiUnit subclass with no members of its
 * own.
 */
package dra.dsl.skill

object MilliMeterAccelerationPerSecond : SiUnit()
