/*
 * Wraps a MainRoutine so a TornadoFX view can edit its settings through JavaFX properties. Each
 * field comes from bind with a property reference, so it reads from the wrapped item, and edits
 * stay buffered until commit writes them back or rollback discards them.
 */
package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel

// View model for MainRoutine. Declares the observable properties that bind the routine's
// repeat, motion, product, customer and date settings to the view.
class MainRoutineViewModel(private val node: MainRoutine) : ItemViewModel<MainRoutine>(node) {
    /**
     * repeatType and repeatCount are bound on their own, so this model does not tie them to
     * isRepeat.
     */
    val isRepeat: Property<Boolean> = bind(MainRoutine::isRepeat)
    val repeatType: Property<MainRoutine.RepeatType> = bind(MainRoutine::repeatType)
    val repeatCount: Property<Int> = bind(MainRoutine::repeatCount)

    /**
     * Motion values are plain Doubles with no range check here, so any value entered is committed
     * as it is.
     */
    val translationalVelocity: Property<Double> = bind(MainRoutine::translationalVelocity)
    val translationalAcceleration: Property<Double> = bind(MainRoutine::translationalAcceleration)
    val rotationalVelocity: Property<Double> = bind(MainRoutine::rotationalVelocity)
    val rotationalAcceleration: Property<Double> = bind(MainRoutine::rotationalAcceleration)
    val velocity: Property<Double> = bind(MainRoutine::velocity)
    val acceleration: Property<Double> = bind(MainRoutine::acceleration)
    val singularityHandling: Property<MainRoutine.SingularityHandling> = bind(MainRoutine::singularityHandling)

    /**
     * Product, schedule and date fields are bound as Strings, so this model neither parses nor
     * validates dates.
     */
    val productName: Property<String> = bind(MainRoutine::productName)
    val productId: Property<String> = bind(MainRoutine::productId)
    val customerName: Property<String> = bind(MainRoutine::customerName)
    val specialNote: Property<String> = bind(MainRoutine::specialNote)
    /**
     * The backticks keep operator usable as a property name, since it is a Kotlin modifier
     * keyword.
     */
    val `operator`: Property<String> = bind(MainRoutine::operator)
    val priority: Property<String> = bind(MainRoutine::priority)
    val createDate: Property<String> = bind(MainRoutine::createDate)
    val startDate: Property<String> = bind(MainRoutine::startDate)
    val targetDate: Property<String> = bind(MainRoutine::targetDate)
    val lastRunDate: Property<String> = bind(MainRoutine::lastRunDate)
    val desired: Property<String> = bind(MainRoutine::desired)
    val finished: Property<String> = bind(MainRoutine::finished)

}
