package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetProjectedZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetSafeZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetToolShapeZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetTolZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetVirtualWall
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingConditionDataModel
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionDataModel
import tornadofx.Controller

class TaskImportExportController : Controller() {

  suspend fun onEnable(item: WorkcellItem, enable: Boolean, workCellItemList: List<WorkCellItem>): Boolean {
    // The first matching branch wins, so order matters. An item that is both a Torch and a
    // HasToolCenterPosition takes the Torch branch. Any item matching an earlier branch never
    // reaches the HasWeldingMachine setup.
    when(item) {
      is ConveyorTracker        -> {
        with(io.engine.client) {
          sendConveyorEnable(
              item.name,
              ConveyorInfoAdd.EnvInfo(item.conveyorType.packetCode, item.encoderChannel.packetCode,
                  ConveyorTrigger(item.encoderChannel.packetCode, 0, item.triggeringMuteTime.toFloat()),
                  listOf(ConveyorDigitalOutput(0, 0), ConveyorDigitalOutput(0, 0))),
              ConveyorInfoAdd.Coordinate(item.count.toInt(), with(item.coordinates) { listOf(x, y, z, a, b, c).map(String::toFloat) }, item.coordinatesItem.packetCode),
              ConveyorInfoAdd.Distance(item.speed.toFloat(), item.filter, item.minDistance.toFloat(), item.watchWindow.toFloat(), item.maxDistance.toFloat(), item.outDistance.toFloat())
          )
          return false
        }
      }
      is CollaborativeWorkspace -> {
        with(io.engine.client) {
          // The slowdown ratio is sent only after the safe zone was set. A failed zone set returns
          // false without sending it.
          if( buildSingleSetSafeZone(this, item, enable) ) {
            return sendCollaborativeZoneSlowDown(item.speedReductionRatio.toFloat())
          }
          return false
        }
      }
      is CollisionDetectionMuteZoneCuboid,
      is CollisionDetectionMuteZoneCylinder,
      is CollisionDetectionMuteZonePolygonPrism,
      is CollisionDetectionMuteZoneSphere,
      is CollisionDetectionMuteZoneTiltedCuboid ->
          with(io.engine.client) {
            return buildSingleSetCollisionDetectionMuteZone(this, item, enable)
          }
      is ExternalEncoder        -> {
        // A null sPhaseMode falls back to ENCODER_COUNT_CLEAR.
        val sPhaseMode = item.sPhaseMode ?: SPhaseMode.ENCODER_COUNT_CLEAR
        with(io.engine.client) {
          // Polarity is sent only after the setting succeeds. Either failure makes the result
          // false.
          if( !sendExternalEncoderSetting(item.channel, item.abPhaseMode, item.zPhaseMode, sPhaseMode, item.inverseMode, item.aPulseCnt) ) return false
          return sendExternalEncoderPolarity(item.channel,
              item.aPulsePolarity,
              item.bPulsePolarity,
              item.zPulsePolarity,
              item.sPulsePolarity)
        }
      }
      is Mount -> {
        val availabbles = shortArrayOf(if(enable) 1 else 0, 0,0,0,0,0,0,0,0,0).toList()
        // When disabled, tilt and rotation are both sent as 0, which clears the mounting rather
        // than leaving the old values.
        val lean = when(enable) {
          true -> item.lean.toFloat()
          false -> 0f
        }
        val rotation = when(enable) {
          true -> item.rotation.toFloat()
          false -> 0f
        }

        // If the send fails the result is false. On success this branch falls through to the final
        // true.
        io.engine.client.sendSetMounting(lean, rotation).also {
          if( !it )
            return false
          val infoMsg: String = buildString {
            appendLine("Mount")
            appendLine("base_tilt=$lean")
            appendLine("base_rotate=$rotation")
          }
        }
      }
      is Nudge               -> {
        return with(io.engine.client) {
          sendNudgeInfo(true, item.inputForce.toFloat(), item.delayTime.toFloat())
        }
      }
      is OperatingSpaceCuboid,
      is OperatingSpaceCylinder,
      is OperatingSpacePolyhedron     ->
          with(io.engine.client) {
            return buildSingleSetVirtualWall(this, item, enable)
          }
      is ProtectedZoneCuboid,
      is ProtectedZonePolygonPrism,
      is ProtectedZoneSphere -> {
          with(io.engine.client) {
          return buildSingleSetProjectedZone(this, item, enable)
        }
      }
      is SafetyIo            ->
        io.engine.client.sendSafetyIoInputSlowDown(item.speedReductionRatio.toFloat()) || return false
      is ToolOrientationLimitedZoneCuboid,
      is ToolOrientationLimitedZoneCylinder,
      is ToolOrientationLimitedZonePolygonPrism,
      is ToolOrientationLimitedZoneSphere,
      is ToolOrientationLimitedZoneTiltedCuboid ->
          with(io.engine.client) {
            // On failure the result is false. On success this branch falls through to the final
            // true rather than returning the call's value.
            buildSingleSetTolZone(this, item, enable)
          } || return false
      is ToolShapeComplex ->
          with(io.engine.client) {
            return buildSingleSetToolShapeZone(this, item)
          }
      is ToolWeight       ->
        with(item.toolWeight) {
            if (io.engine.client.sendSetToolInfo(item.name, weight.toFloat(), centerOfGravity.toFloatList(), inertia.toFloatList()))
              return true
            else
              return false
          }
      is UserCoordinate   -> {
        with(io.engine.client) {
          addUserCoordinate(item.reference.packetCode, item.userCoordinate.taskPoseFloatList(), item.coordinateId)
        }
      }
      is DigitalWeldingMachine -> {
        weldingController.sendDigitalWeldingMachinePacket(item)
      }
      is Torch -> {
        // The Torch branch and the HasToolCenterPosition branch send the same TCP packet, and the
        // result is returned as is.
        io.engine.client.sendSetTcpCoordinate(item.name, item.toolCenterPosition.position.toFloatList()).also {
          if (it) {
            return true
          }

          return false
        }
      }
      is HasToolCenterPosition -> {
        io.engine.client.sendSetTcpCoordinate(item.name, item.toolCenterPosition.position.toFloatList()).also {
          if (it) {
            return true
          }

          return false
        }
      }
      // registers default welding and weaving conditions when none exist yet
      is HasWeldingMachine -> {
        // A fresh WeldingCondition is built here only for its id, to check whether one is already
        // registered before adding it.
        val weldingConditionItem = WeldingCondition()
        // The infix `and` does not short-circuit, so workCellManager.one is queried even when a
        // stored WeldingCondition was found. Each stored item's JSON is parsed here outside the
        // try, so a parse or cast failure propagates out of onEnable.
        if (workCellItemList.filter {
          (TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(it.workCellItem, JsonObject::class.java)) as WorkcellItem) is WeldingCondition
        }.isEmpty() and (io.engine.workCellManager.one(weldingConditionItem.id) == null)) {
          io.engine.workCellManager.add(weldingConditionItem)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.ANALOG)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.DIGITAL)
        }
        try {
          // Any exception while parsing stored items lands in the catch below, which treats the
          // list as having no weaving condition.
          workCellItemList.filter {
            (TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(it.workCellItem, JsonObject::class.java)) as WorkcellItem) is WeavingCondition
          }.let { weavings ->
            when (weavings.size) {
              // Exactly one stored weaving condition leaves everything unchanged, and so do two or
              // more.
              1                -> { /*nothing*/
              }
              0               -> {
                val weavingConditionItem = WeavingCondition()
                // If an item with this id is already registered, the branch ends with true and
                // adds nothing.
                if (io.engine.workCellManager.one(weavingConditionItem.id) != null) return true
                io.engine.workCellManager.add(weavingConditionItem)
                // Basic weaving items are created only when no registered child has a weaving
                // type, so existing ones are never duplicated.
                val isExist = io.engine.workCellManager.childAll().any { it is HasWeavingType }
                if (!isExist) WeavingConditionDataModel().makeBasicItems(io)
              }
              else               -> { /*nothing*/
              }
            }
          }
        } catch (e: Exception) {
          // This repeats the zero-weaving-condition path, so a failed parse still ends with one
          // default weaving condition registered.
          val weavingConditionItem = WeavingCondition()
          if (io.engine.workCellManager.one(weavingConditionItem.id) != null) return true
          io.engine.workCellManager.add(weavingConditionItem)
          val isExist = io.engine.workCellManager.childAll().any { it is HasWeavingType }
          if (!isExist) WeavingConditionDataModel().makeBasicItems(io)
        }
      }
      is WeldingCondition -> {
        fx {
          WeldingConditionDataModel().makeBasicItems(io, SignalType.ANALOG)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.DIGITAL)
        }
      }
      is WeavingCondition -> {
        fx {
          WeavingConditionDataModel().makeBasicItems(io)
        }
      }
    }
    // Reached by items no branch matches, and by branches that do not return early. For
    // UserCoordinate, DigitalWeldingMachine, WeldingCondition and WeavingCondition this is the
    // result whatever their calls did.
    return true
  }
}
