/*
 * Decides whether the values in a MainRoutineViewModel form a valid routine. It first checks the
 * repeat settings. It then tests six numeric model values against their inclusive min/max bounds.
 * The class is itself a function from Property<Boolean> to Boolean, so callers invoke an instance
 * directly. Any model value that is null is treated as 0.0 before its range test.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

/**
 * Every bound's current value is read on each call, so changing a bound property changes the
 * result of the next check without rebuilding this object.
 */
internal class MainRoutineViewValid(private val model: MainRoutineViewModel,
                                    private val translationalVelocityMinValue: SimpleObjectProperty<Double>,
                                    private val translationalVelocityMaxValue: SimpleObjectProperty<Double>,
                                    private val translationalAccelerationMinValue: SimpleObjectProperty<Double>,
                                    private val translationalAccelerationMaxValue: SimpleObjectProperty<Double>,
                                    private val rotationalVelocityMinValue: SimpleObjectProperty<Double>,
                                    private val rotationalVelocityMaxValue: SimpleObjectProperty<Double>,
                                    private val rotationalAccelerationMinValue: SimpleObjectProperty<Double>,
                                    private val rotationalAccelerationMaxValue: SimpleObjectProperty<Double>,
                                    private val velocityMinValue: SimpleObjectProperty<Double>,
                                    private val velocityMaxValue: SimpleObjectProperty<Double>,
                                    private val accelerationMinValue: SimpleObjectProperty<Double>,
                                    private val accelerationMaxValue: SimpleObjectProperty<Double>) : (Property<Boolean>) -> Boolean {
  
  // Valid when the repeat settings are complete and every value lies within its min/max range
  override fun invoke(binding: Property<Boolean>): Boolean {
    // The prefix ! negates only the when result, which is true when the repeat settings are
    // incomplete. The && chain then stops at the first range test that fails.
    return !when {
      model.isRepeat.value -> {
        // With repeat enabled but no type chosen, the method returns false at once and skips every
        // range test.
        when (model.repeatType.value ?: return false) {
          // A missing count becomes 0. For example, a count of null or 0 gives 0 < 1, which is
          // true, so the routine is invalid; a count of 1 passes.
          MainRoutine.RepeatType.COUNT -> {
            (model.repeatCount.value ?: 0) < 1
          }
          else -> {
            // Repeat types other than COUNT need no count, so they never fail here.
            false
          }
        }
      }
      else -> {
        // With repeat off, no repeat setting is required.
        false
      }
    } && (model.translationalVelocity.value?.toDouble() ?: 0.0).let { it >= translationalVelocityMinValue.value.toDouble() && it <= translationalVelocityMaxValue.value.toDouble() } &&
      (model.translationalAcceleration.value?.toDouble() ?: 0.0).let { it >= translationalAccelerationMinValue.value.toDouble() && it <= translationalAccelerationMaxValue.value.toDouble() } &&
      (model.rotationalVelocity.value?.toDouble() ?: 0.0).let { it >= rotationalVelocityMinValue.value.toDouble() && it <= rotationalVelocityMaxValue.value.toDouble() } &&
      (model.rotationalAcceleration.value?.toDouble() ?: 0.0).let { it >= rotationalAccelerationMinValue.value.toDouble() && it <= rotationalAccelerationMaxValue.value.toDouble() } &&
      (model.velocity.value?.toDouble() ?: 0.0).let { it >= velocityMinValue.value.toDouble() && it <= velocityMaxValue.value.toDouble() } &&
      (model.acceleration.value?.toDouble() ?: 0.0).let { it >= accelerationMinValue.value.toDouble() && it <= accelerationMaxValue.value.toDouble() }
  }
}
