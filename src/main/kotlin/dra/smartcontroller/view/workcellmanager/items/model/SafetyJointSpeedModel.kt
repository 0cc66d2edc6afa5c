/*
 * Keeps the safety speed settings of six robot joints as JavaFX observable doubles, with limit,
 * normal, reduced and tolerance values for each joint, plus each joint's initial database record
 * in an object property. reset copies the maxNormal and maxReduced of those stored records back
 * into the Normal and Reduced properties, so the six record properties must be filled before it is
 * called. jointSpeedInitialize does not touch this state: it reads the current robot model's
 * configuration list from the repository and builds a fresh JointSpeed from it. Limit and
 * Tolerance values are only ever held here, never derived or reset.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.JointSpeed
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.InitSafetySpeed
import dra.engine.repository.SafetyRepository
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * Every default builds its own SimpleDoubleProperty at 0.0, so two models made with defaults never
 * share a property, and a binding on one model does not affect another.
 */
class SafetyJointSpeedModel(
        val j1Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j1Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j1Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j1Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j2Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j2Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j2Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j2Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j3Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j3Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j3Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j3Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j4Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j4Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j4Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j4Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j5Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j5Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j5Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j5Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j6Limit: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j6Normal: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j6Reduced: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
        val j6Tolerance: SimpleDoubleProperty = SimpleDoubleProperty(0.0)
) {

    /**
     * Model data <- Database data
     * **Descriptions**
     * >> `j1~j6InitSafetySpeed`: 각 축별 초기 데이터 보관을 위한 변수
     * */
    val j1InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()
    // Like j1InitSafetySpeed, these start with a null value and are only filled by assignment from
    // outside this class.
    val j2InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()
    val j3InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()
    val j4InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()
    val j5InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()
    val j6InitSafetySpeed = SimpleObjectProperty<InitSafetySpeed>()

    /**
     * Model data <- Database data
     * **Descriptions**
     * >> 각 축별 Normal 및 Reduced 값을 초기 데이터의 MaxNormal 및 MaxReduced로 되돌린다.
     * */
    fun reset() {
        // Reads value.maxNormal without a null check, so calling reset while any joint's record is
        // still unset fails with a NullPointerException, and the joints before it will already
        // have been overwritten.
        this.j1Normal.value = this.j1InitSafetySpeed.value.maxNormal
        this.j1Reduced.value = this.j1InitSafetySpeed.value.maxReduced
        this.j2Normal.value = this.j2InitSafetySpeed.value.maxNormal
        this.j2Reduced.value = this.j2InitSafetySpeed.value.maxReduced
        this.j3Normal.value = this.j3InitSafetySpeed.value.maxNormal
        this.j3Reduced.value = this.j3InitSafetySpeed.value.maxReduced
        this.j4Normal.value = this.j4InitSafetySpeed.value.maxNormal
        this.j4Reduced.value = this.j4InitSafetySpeed.value.maxReduced
        this.j5Normal.value = this.j5InitSafetySpeed.value.maxNormal
        this.j5Reduced.value = this.j5InitSafetySpeed.value.maxReduced
        this.j6Normal.value = this.j6InitSafetySpeed.value.maxNormal
        this.j6Reduced.value = this.j6InitSafetySpeed.value.maxReduced
    }

    /**
     * It makes a new [JointSpeed] object and return it.
     * @return JointSpeed
     * *Description*
     * > 현재 로봇 모델의 안전 속도 설정 목록으로부터 각 축별 MaxNormal 및 MaxReduced 값을 읽어 만드는 함수.
     * *Example*
     * > ```jointSpeedInitialize()```
     * */
    fun jointSpeedInitialize(): JointSpeed {
        // The robot model is read at call time, so a later model change is seen on the next call,
        // and the list must hold at least six entries or indexing below fails.
        val safetySpeedConfigs = SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value)
        // Arguments go joint by joint, normal then reduced, with index 0 as joint 1; for example,
        // entry 2's maxNormal and maxReduced become the fifth and sixth arguments, for joint 3.
        return JointSpeed(
                safetySpeedConfigs[0].maxNormal.toDouble(),
                safetySpeedConfigs[0].maxReduced.toDouble(),
                safetySpeedConfigs[1].maxNormal.toDouble(),
                safetySpeedConfigs[1].maxReduced.toDouble(),
                safetySpeedConfigs[2].maxNormal.toDouble(),
                safetySpeedConfigs[2].maxReduced.toDouble(),
                safetySpeedConfigs[3].maxNormal.toDouble(),
                safetySpeedConfigs[3].maxReduced.toDouble(),
                safetySpeedConfigs[4].maxNormal.toDouble(),
                safetySpeedConfigs[4].maxReduced.toDouble(),
                safetySpeedConfigs[5].maxNormal.toDouble(),
                safetySpeedConfigs[5].maxReduced.toDouble()
        )
    }
}
