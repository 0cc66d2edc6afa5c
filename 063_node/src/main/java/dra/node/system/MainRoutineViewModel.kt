package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel

// View model for MainRoutine. Declares the observable properties that bind the routine's
// repeat, motion, product, customer and date settings to the view.
class MainRoutineViewModel(private val node: MainRoutine) : ItemViewModel<MainRoutine>(node) {
    /**
     * Each bind buffers view edits until commit() copies them into the item's property, and
     * rollback() drops them. The ?. makes the property hold null instead of throwing when item is
     * null.
     */
    val isRepeat: Property<Boolean> = bind { item?.repeatProperty() }
    val repeatType: Property<MainRoutine.RepeatType> = bind { item?.repeatTypeProperty() }
    val repeatCount: Property<Int> = bind { item?.repeatCountProperty() }

    /**
     * Motion values pass through unchecked, so any range limits must be enforced by MainRoutine or
     * the view.
     */
    val translationalVelocity: Property<Double> = bind { item?.translationalVelocityProperty() }
    val translationalAcceleration: Property<Double> = bind { item?.translationalAccelerationProperty() }
    val rotationalVelocity: Property<Double> = bind { item?.rotationalVelocityProperty() }
    val rotationalAcceleration: Property<Double> = bind { item?.rotationalAccelerationProperty() }
    val velocity: Property<Double> = bind { item?.velocityProperty() }
    val acceleration: Property<Double> = bind { item?.accelerationProperty() }
    val singularityHandling: Property<MainRoutine.SingularityHandling> = bind { item?.singularityHandlingProperty() }

    val productName: Property<String> = bind { item?.productNameProperty() }
    val productId: Property<String> = bind { item?.productIdProperty() }
    val customerName: Property<String> = bind { item?.customerNameProperty() }
    val specialNote: Property<String> = bind { item?.specialNoteProperty() }
    val `operator`: Property<String> = bind { item?.operatorProperty() }
    val priority: Property<String> = bind { item?.priorityProperty() }
    /**
     * Dates stay plain strings here, so no format is parsed or validated on the way in.
     */
    val createDate: Property<String> = bind { item?.createDateProperty() }
    val startDate: Property<String> = bind { item?.startDateProperty() }
    val targetDate: Property<String> = bind { item?.targetDateProperty() }
    val lastRunDate: Property<String> = bind { item?.lastRunDateProperty() }
    val desired: Property<String> = bind { item?.desiredProperty() }
    val finished: Property<String> = bind { item?.finishedProperty() }

}
