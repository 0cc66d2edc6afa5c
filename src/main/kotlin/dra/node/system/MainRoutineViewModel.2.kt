/*
 * Wraps one MainRoutine item for form editing: each private property mirrors one MainRoutine field
 * through TornadoFX's bind, so a view edits these copies rather than the item itself. Every
 * binding has autocommit turned off, so edits stay in the view model until commit writes them
 * back, and rollback restores the item's values. The fields form two groups: motion settings
 * (repeat, velocities, accelerations, singularity handling) and job description text (product,
 * customer, operator, dates, progress).
 */
package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel

/**
 * node is kept as a public field. The edited item is initialValue, which may be null; while no
 * item is set, each bound property shows its defaultValue.
 */
class MainRoutineViewModel(val node: MainRoutine, initialValue: MainRoutine?) : ItemViewModel<MainRoutine>(initialValue) {
    private val isRepeat: Property<Boolean> = bind(MainRoutine::isRepeat, autocommit = false,
    defaultValue = null)
    /**
     * With no item loaded, repeatType falls back to COUNT, while every other binding here defaults
     * to null.
     */
    private val repeatType: Property<MainRoutine.RepeatType> = bind(MainRoutine::repeatType, autocommit = false,
            forceObjectProperty = false, defaultValue = MainRoutine.RepeatType.COUNT)
    /**
     * forceObjectProperty makes bind create an object property instead of a primitive integer
     * property, so repeatCount can stay empty (null) rather than taking a primitive default.
     */
    private val repeatCount: Property<Int> = bind(MainRoutine::repeatCount, autocommit = false,
            forceObjectProperty = true, defaultValue = null)
    private val translationalVelocity: Property<Double> = bind(MainRoutine::translationalVelocity, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val translationalAcceleration: Property<Double> = bind(MainRoutine::translationalAcceleration, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val rotationalVelocity: Property<Double> = bind(MainRoutine::rotationalVelocity, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val rotationalAcceleration: Property<Double> = bind(MainRoutine::rotationalAcceleration, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val velocity: Property<Double> = bind(MainRoutine::velocity, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val acceleration: Property<Double> = bind(MainRoutine::acceleration, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val singularityHandling: Property<MainRoutine.SingularityHandling> = bind(MainRoutine::singularityHandling, autocommit = false,
            forceObjectProperty = false, defaultValue = null)

    /**
     * The descriptive job fields that follow are bound as plain strings and share the same commit
     * and rollback behaviour as the motion settings.
     */
    private val productName: Property<String> = bind(MainRoutine::productName, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val productId: Property<String> = bind(MainRoutine::productId, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val customerName: Property<String> = bind(MainRoutine::customerName, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val specialNote: Property<String> = bind(MainRoutine::specialNote, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val operator: Property<String> = bind(MainRoutine::operator, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val priority: Property<String> = bind(MainRoutine::priority, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    /**
     * The dates are held as text, so this view model neither parses nor validates them before they
     * are committed.
     */
    private val createDate: Property<String> = bind(MainRoutine::createDate, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val startDate: Property<String> = bind(MainRoutine::startDate, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val targetDate: Property<String> = bind(MainRoutine::targetDate, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val lastRunDate: Property<String> = bind(MainRoutine::lastRunDate, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val desired: Property<String> = bind(MainRoutine::desired, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
    private val finished: Property<String> = bind(MainRoutine::finished, autocommit = false,
            forceObjectProperty = false, defaultValue = null)
}
