/*
 * Holds the editable movement limits as observable properties on a TornadoFX ViewModel, so views
 * can bind to them. Most values come as default, minimum and maximum groups: speed and
 * acceleration in degree and mm units, move time, radius, angle, force and rotational speed and
 * acceleration, plus six numbered degree speed and acceleration values and a collision limit with
 * its unit. The two calculation methods derive a rotational speed and acceleration from
 * mmMaxSpeed, so that property must hold a value before either is called.
 */
package dra.node

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.ViewModel

class MoveAttributeModel: ViewModel() {

    /**
     * Each property is an object property of Double, not a primitive DoubleProperty, so it stays
     * null until something sets it.
     */
    val degreeDefaultSpeed = SimpleObjectProperty<Double>()
    val degreeMaxSpeed = SimpleObjectProperty<Double>()
    val degreeMinSpeed = SimpleObjectProperty<Double>()
    val degreeDefaultAcc = SimpleObjectProperty<Double>()
    val degreeMaxAcc = SimpleObjectProperty<Double>()
    val degreeMinAcc = SimpleObjectProperty<Double>()

    val mmDefaultSpeed = SimpleObjectProperty<Double>()
    val mmMaxSpeed = SimpleObjectProperty<Double>()
    val mmMinSpeed = SimpleObjectProperty<Double>()
    val mmDefaultAcc = SimpleObjectProperty<Double>()
    val mmMaxAcc = SimpleObjectProperty<Double>()
    val mmMinAcc = SimpleObjectProperty<Double>()

    val defaultMoveTime = SimpleObjectProperty<Double>()
    val minMoveTime = SimpleObjectProperty<Double>()
    val maxMoveTime = SimpleObjectProperty<Double>()

    val defaultRadius = SimpleObjectProperty<Double>()
    val minRadius = SimpleObjectProperty<Double>()
    val maxRadius = SimpleObjectProperty<Double>()

    val defaultAngle = SimpleObjectProperty<Double>()
    val minAngle = SimpleObjectProperty<Double>()
    val maxAngle = SimpleObjectProperty<Double>()

    val degreeSpeedArr1 = SimpleObjectProperty<Double>()
    val degreeSpeedArr2 = SimpleObjectProperty<Double>()
    val degreeSpeedArr3 = SimpleObjectProperty<Double>()
    val degreeSpeedArr4 = SimpleObjectProperty<Double>()
    val degreeSpeedArr5 = SimpleObjectProperty<Double>()
    val degreeSpeedArr6 = SimpleObjectProperty<Double>()
    val degreeAccArr1 = SimpleObjectProperty<Double>()
    val degreeAccArr2 = SimpleObjectProperty<Double>()
    val degreeAccArr3 = SimpleObjectProperty<Double>()
    val degreeAccArr4 = SimpleObjectProperty<Double>()
    val degreeAccArr5 = SimpleObjectProperty<Double>()
    val degreeAccArr6 = SimpleObjectProperty<Double>()

    val minForce = SimpleObjectProperty<Double>()
    val maxForce = SimpleObjectProperty<Double>()
    val collisionMax = SimpleObjectProperty<Double>()
    val collisionUnit = SimpleStringProperty()

    // Rotational Speed properties
    val defaultRotationalSpeed = SimpleObjectProperty<Double>()
    val minRotationalSpeed = SimpleObjectProperty<Double>()
    val maxRotationalSpeed = SimpleObjectProperty<Double>()
    val defaultRotationalAcceleration = SimpleObjectProperty<Double>()
    val minRotationalAcceleration = SimpleObjectProperty<Double>()
    val maxRotationalAcceleration = SimpleObjectProperty<Double>()

    fun calculateRotationalSpeed(rotationalSpeed: Double): Double {
        // For rotationalSpeed 50 and mmMaxSpeed 500 this gives 60 + 165 * 50 / 500 = 76.5. It maps
        // 0 to 60 and mmMaxSpeed to 225. A null mmMaxSpeed fails on unboxing, and zero gives an
        // infinite or NaN result.
        return 60 + 165 * rotationalSpeed / mmMaxSpeed.value
    }

    fun calculateRotationalAcceleration(rotationalSpeed: Double): Double {
        // Four times the rotational speed, so the example above gives 4 * 76.5 = 306, under the
        // same need for mmMaxSpeed.
        return 4 * calculateRotationalSpeed(rotationalSpeed)
    }
}
