/*
 * Keeps one joint's friction pose as JavaFX properties that UI controls can bind to, defaulting to
 * joint type 1 with zero start and range.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleIntegerProperty

class FrictionPoseModel(
         val jointType: SimpleIntegerProperty = SimpleIntegerProperty(1),
         val startPose: SimpleDoubleProperty= SimpleDoubleProperty(0.0),
         val rangePose: SimpleDoubleProperty= SimpleDoubleProperty(0.0)
) {
    /**
     * Updates the existing properties in place, so bindings survive; their listeners are notified
     * separately, jointType first.
     */
    fun setFictionPose(jointType : Int , startPose : Double , rangePose : Double) {
        this.jointType.value = jointType
        this.startPose.value = startPose
        this.rangePose.value = rangePose
    }
}
