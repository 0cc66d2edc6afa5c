/*
 * Holds default, minimum and maximum limits for degree and mm moves, plus move time, radius,
 * angle, per-joint arrays, force and collision limits. Some starting values depend on the robot
 * model at construction. Rotational limits are derived from the mm speeds.
 */
package dra.node

import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.furcation.Furcation

class MoveAttribute {

    var degreeDefaultSpeed = 60.0
    var degreeMaxSpeed = 132.0
        set(value) {
            field = value
            if (degreeDefaultSpeed > value) {
                degreeDefaultSpeed = value
            }
        }
    var degreeMinSpeed = 0.0

    var degreeDefaultAcc = if (Furcation.isRobotModelH()) 60.0 else 100.0
    var degreeMaxAcc = if (Furcation.isRobotModelH()) 70.0 else 1000.0
    var degreeMinAcc = 0.0

    var mmDefaultSpeed = 250.0
    var mmMaxSpeed = 1000.0
    var mmMinSpeed = 0.0

    var mmDefaultAcc = 1000.0
    var mmMaxAcc = if (Furcation.isRobotModelH()) 2500.0 else 100000.0
    var mmMinAcc = 0.0

    var defaultMoveTime = 1.0
    var minMoveTime = 1.0
    var maxMoveTime = 60.0

    var defaultRadius = 0.0
    var minRadius = 0.0
    var maxRadius = 1000.0

    var defaultAngle = 0.0
    var minAngle = 0.0
    var maxAngle = 360.0

    var degreeSpeedArr = doubleArrayOf(0.0,0.0,0.0,0.0,0.0,0.0)
    var degreeAccArr = when(ClientManager.robotModel.value) {
        RobotModel.H2515 -> doubleArrayOf(100.0,70.0,100.0,180.0,180.0,180.0)
        RobotModel.H2017 -> doubleArrayOf(100.0,70.0,100.0,180.0,180.0,180.0)
        else -> doubleArrayOf(1000.0,1000.0,2000.0,2000.0,2000.0,2000.0)
    }

    var minForce = 0.0
    var maxForce = 0.0

    var collisionMax: Double? = null
    var collisionUnit: String? = null

    /**
     * Maps an mm speed linearly onto 60..225. With mmMaxSpeed 1000, an input of 250 gives 60 +
     * 165*0.25 = 101.25.
     */
    fun calculateRotationalSpeed(rotationalSpeed: Double) = 60 + 165 * rotationalSpeed / mmMaxSpeed

    fun defaultRotationalSpeed() = calculateRotationalSpeed(mmDefaultSpeed)

    fun minRotationalSpeed() = mmMinSpeed

    fun maxRotationalSpeed() = calculateRotationalSpeed(mmMaxSpeed)

    fun calculateRotationalAcceleration(rotationalSpeed: Double) = calculateRotationalSpeed(rotationalSpeed) * 4

    fun defaultRotationalAcceleration() = calculateRotationalAcceleration(mmDefaultSpeed)

    fun minRotationalAcceleration() = mmMinAcc

    /**
     * Uses factor 6 where the other accelerations use 4; with the defaults this gives 225*6 =
     * 1350.
     */
    fun maxRotationalAcceleration() = calculateRotationalSpeed(mmMaxSpeed) * 6
}
