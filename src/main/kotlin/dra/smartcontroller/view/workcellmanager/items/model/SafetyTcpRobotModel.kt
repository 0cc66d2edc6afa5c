/*
 * Holds editable TCP safety limits for force, power, speed, momentum and collision as JavaFX
 * properties, each with max, normal and reduced values plus a unit string. Five InitSafetyGeneral
 * properties hold one baseline record per category. reset copies those baselines' normal and
 * reduced values back into the editable properties, so all five must be set before it runs.
 * tcpRobotLimitsInitialize separately reads the stored general configs for the current robot model
 * and builds a TcpRobotLimit, leaving this model's properties unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.TcpRobotLimit
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.repository.SafetyRepository
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

/**
 * Collision values use SimpleDoubleProperty, which holds a primitive double and cannot be null.
 * The other categories use SimpleObjectProperty<Double>, whose value can be null. Every default is
 * 0.0, or an empty unit string.
 */
class SafetyTcpRobotModel(
    val forceMax: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val forceNormal: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val forceReduced: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val forceUnit: SimpleStringProperty = SimpleStringProperty(""),
    val powerMax: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val powerNormal: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val powerReduced: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val powerUnit: SimpleStringProperty = SimpleStringProperty(""),
    val speedMax: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val speedNormal: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val speedReduced: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val speedUnit: SimpleStringProperty = SimpleStringProperty(""),
    val momentumMax: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val momentumNormal: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val momentumReduced: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0),
    val momentumUnit: SimpleStringProperty = SimpleStringProperty(""),
    val collisionMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
    val collisionNormal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
    val collisionReduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
    val collisionUnit: SimpleStringProperty = SimpleStringProperty(""),
    ) {


    // Starts empty. reset reads this and the other four baselines with get(), so each must be
    // assigned first.
    val forceInitSafetyGeneral = SimpleObjectProperty<InitSafetyGeneral>()

    val powerInitSafetyGeneral = SimpleObjectProperty<InitSafetyGeneral>()

    val speedInitSafetyGeneral = SimpleObjectProperty<InitSafetyGeneral>()

    val momentumInitSafetyGeneral = SimpleObjectProperty<InitSafetyGeneral>()

    val collisionInitSafetyGeneral = SimpleObjectProperty<InitSafetyGeneral>()

    // Restores only normal and reduced values; max values and units keep whatever they hold. If a
    // baseline is still unset, get() returns null and the property access throws, which leaves the
    // categories before it already restored.
    fun reset() {
        forceNormal.set(forceInitSafetyGeneral.get().normal)
        forceReduced.set(forceInitSafetyGeneral.get().reduced)
        powerNormal.value = powerInitSafetyGeneral.get().normal
        powerReduced.value = powerInitSafetyGeneral.get().reduced
        speedNormal.value = speedInitSafetyGeneral.get().normal
        speedReduced.value = speedInitSafetyGeneral.get().reduced
        momentumNormal.value = momentumInitSafetyGeneral.get().normal
        momentumReduced.value = momentumInitSafetyGeneral.get().reduced
        collisionNormal.value = collisionInitSafetyGeneral.get().normal
        collisionReduced.value = collisionInitSafetyGeneral.get().reduced
    }

    // Each first call throws NoSuchElementException when the repository returns no row of that
    // type. If a type appears twice, the earliest row in the list is used.
    fun tcpRobotLimitsInitialize(): TcpRobotLimit {

        // The robot model is read at call time, so the limits follow whichever model ClientManager
        // holds at that moment.
        val ret = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)

        val forceGeneral = ret.first { it.type == SafetyGeneralType.FORCE }
        val powerGeneral = ret.first { it.type == SafetyGeneralType.POWER }
        val speedGeneral = ret.first { it.type == SafetyGeneralType.SPEED }
        val momentumGeneral = ret.first { it.type == SafetyGeneralType.MOMENTUM }
        val collisionGeneral = ret.first { it.type == SafetyGeneralType.COLLISION }

        // Collision supplies only its normal value as collisionNormal. Its reduced value is not passed on.
        return TcpRobotLimit(
            forceNormal = forceGeneral.normal.toDouble(),
            forceReduced = forceGeneral.reduced.toDouble(),
            powerNormal = powerGeneral.normal.toDouble(),
            powerReduced = powerGeneral.reduced.toDouble(),
            speedNormal = speedGeneral.normal.toDouble(),
            speedReduced = speedGeneral.reduced.toDouble(),
            momentumNormal = momentumGeneral.normal.toDouble(),
            momentumReduced = momentumGeneral.reduced.toDouble(),
            collisionNormal = collisionGeneral.normal.toDouble()
        )
    }
}
