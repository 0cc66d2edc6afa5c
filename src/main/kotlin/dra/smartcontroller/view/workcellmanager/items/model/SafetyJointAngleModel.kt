/*
 * Holds a robot's per-joint safety limits for six joints as observable JavaFX values, each joint
 * having a normal and a reduced min/max. The editable bounds can be rolled back to per-joint
 * snapshots held in six object properties, which callers must fill before any rollback. The other
 * two operations ignore the editable bounds and work on the stored safety position configs for the
 * robot model held by ClientManager. One builds a JointAngle from those configs' normal bounds;
 * the other narrows the stored J2 config to its initial safety range and writes it back to the
 * database.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.JointAngle
import dra.engine.communicator.ClientManager
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.SAFETY_POSITION_CONFIG
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import dra.engine.repository.SafetyRepository
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * All 24 bounds start at 0.0 unless the caller passes its own properties.
 */
class SafetyJointAngleModel (
  val j1NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j1NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j1ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j1ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j2NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j2NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j2ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j2ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j3NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j3NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j3ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j3ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j4NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j4NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j4ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j4ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j5NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j5NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j5ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j5ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j6NormalMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j6NormalMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j6ReducedMin: SimpleDoubleProperty = SimpleDoubleProperty(0.0),
  val j6ReducedMax: SimpleDoubleProperty = SimpleDoubleProperty(0.0)
){
  // These start with a null value, so each must be set before reset runs, or reading its bounds
  // throws.
  val j1InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()
  val j2InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()
  val j3InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()
  val j4InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()
  val j5InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()
  val j6InitSafetyPosition = SimpleObjectProperty<InitSafetyPosition>()

  // Overwrites every normal and reduced bound of all six joints with the matching snapshot values,
  // discarding any edits made since.
  fun reset (){
    j1NormalMin.value = j1InitSafetyPosition.value.minNormal
    j1NormalMax.value = j1InitSafetyPosition.value.maxNormal
    j2NormalMin.value = j2InitSafetyPosition.value.minNormal
    j2NormalMax.value = j2InitSafetyPosition.value.maxNormal
    j3NormalMin.value = j3InitSafetyPosition.value.minNormal
    j3NormalMax.value = j3InitSafetyPosition.value.maxNormal
    j4NormalMin.value = j4InitSafetyPosition.value.minNormal
    j4NormalMax.value = j4InitSafetyPosition.value.maxNormal
    j5NormalMin.value = j5InitSafetyPosition.value.minNormal
    j5NormalMax.value = j5InitSafetyPosition.value.maxNormal
    j6NormalMin.value = j6InitSafetyPosition.value.minNormal
    j6NormalMax.value = j6InitSafetyPosition.value.maxNormal
    j1ReducedMin.value = j1InitSafetyPosition.value.minReduced
    j1ReducedMax.value = j1InitSafetyPosition.value.maxReduced
    j2ReducedMin.value = j2InitSafetyPosition.value.minReduced
    j2ReducedMax.value = j2InitSafetyPosition.value.maxReduced
    j3ReducedMin.value = j3InitSafetyPosition.value.minReduced
    j3ReducedMax.value = j3InitSafetyPosition.value.maxReduced
    j4ReducedMin.value = j4InitSafetyPosition.value.minReduced
    j4ReducedMax.value = j4InitSafetyPosition.value.maxReduced
    j5ReducedMin.value = j5InitSafetyPosition.value.minReduced
    j5ReducedMax.value = j5InitSafetyPosition.value.maxReduced
    j6ReducedMin.value = j6InitSafetyPosition.value.minReduced
    j6ReducedMax.value = j6InitSafetyPosition.value.maxReduced
  }

  fun jointAngleInitialize (): JointAngle {
    // Indexes 0 to 5 are read directly, so the returned list must hold at least six rows or this
    // throws IndexOutOfBoundsException; the bounds are stored as text and a non-numeric one throws
    // NumberFormatException.
    return SafetyRepository.safetyPositionConfigs(robotModel = ClientManager.robotModel.value)
      .let {
        // Normal min/max of each joint J1..J6, in order
        JointAngle(
            it[0].minNormal.toDouble(),
            it[0].maxNormal.toDouble(),
            it[1].minNormal.toDouble(),
            it[1].maxNormal.toDouble(),
            it[2].minNormal.toDouble(),
            it[2].maxNormal.toDouble(),
            it[3].minNormal.toDouble(),
            it[3].maxNormal.toDouble(),
            it[4].minNormal.toDouble(),
            it[4].maxNormal.toDouble(),
            it[5].minNormal.toDouble(),
            it[5].maxNormal.toDouble()
        )
      }
  }

  // Only index 1 is touched in both lists and only the J2 row is updated; the editable properties
  // are left as they are.
  fun jointAngleValidate (){
    SafetyRepository.also { repo ->
      val jointConfig = repo.safetyPositionConfigs(robotModel = ClientManager.robotModel.value)
      // The initial safety positions are taken to share the config list's joint order, so index 1
      // is read as J2 here as well.
      val initPosition = repo.initSafetyPositions(robotModel = ClientManager.robotModel.value)
      // Narrow the J2 limits to the initial safety range and store them
      initPosition[1].apply {
        val jointMinInitRange = this.min
        val jointMaxInitRange = this.max

        // Example: with an initial max of 100, a normal max of 120 and a reduced max of 110, both
        // become 100; with a reduced max of 90, only the normal max changes. If the normal max is
        // already within the range, nothing on the max side changes.
        if (jointMaxInitRange < jointConfig[1].maxNormal.toDouble()){
          jointConfig[1].apply {
            // The reduced bound is set to the same value as the normal bound only when the reduced
            // limit lies outside the initial range.
            this.maxNormal = jointMaxInitRange.toString()
            if (jointMaxInitRange < this.maxReduced.toDouble()) this.maxReduced = jointMaxInitRange.toString()
          }
        }

        // Mirrors the max side: a normal min below the initial min is raised to it, and the
        // reduced min is raised as well only if it is also below.
        if (jointMinInitRange > jointConfig[1].minNormal.toDouble()){
          jointConfig[1].apply {
            this.minNormal = jointMinInitRange.toString()
            if (jointMinInitRange > this.minReduced.toDouble()) this.minReduced = jointMinInitRange.toString()
          }
        }

        // Runs even when neither bound changed and rewrites all four bound columns of the row
        // matching the current model and the J2 pose type; the narrowed values live only in the
        // fetched list until this write.
        ctx.update(SAFETY_POSITION_CONFIG)
          .set(SAFETY_POSITION_CONFIG.MIN_NORMAL, jointConfig[1].minNormal)
          .set(SAFETY_POSITION_CONFIG.MAX_NORMAL, jointConfig[1].maxNormal)
          .set(SAFETY_POSITION_CONFIG.MIN_REDUCED, jointConfig[1].minReduced)
          .set(SAFETY_POSITION_CONFIG.MAX_REDUCED, jointConfig[1].maxReduced)
          .where(SAFETY_POSITION_CONFIG.MODEL.eq(ClientManager.robotModel.value)
            .and(SAFETY_POSITION_CONFIG.POSE_TYPE.eq(PoseType.J2)))
          .execute()
      }
    }
  }
}
