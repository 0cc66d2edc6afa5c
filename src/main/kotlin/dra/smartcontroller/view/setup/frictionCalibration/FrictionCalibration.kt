/*
 * Holds mutable friction calibration settings for six joints, each with an enable flag, start
 * position and range.
 */
package dra.smartcontroller.view.setup.frictionCalibration

/**
 * All eighteen fields are var, and data-class equality compares every one of them.
 */
data class FrictionCalibration(
        var j1Enable : Boolean, var j1StartPosition : Double, var j1Range : Double,
        var j2Enable : Boolean, var j2StartPosition : Double, var j2Range : Double,
        var j3Enable : Boolean, var j3StartPosition : Double, var j3Range : Double,
        var j4Enable : Boolean, var j4StartPosition : Double, var j4Range : Double,
        var j5Enable : Boolean, var j5StartPosition : Double, var j5Range : Double,
        var j6Enable : Boolean, var j6StartPosition : Double, var j6Range : Double
)
