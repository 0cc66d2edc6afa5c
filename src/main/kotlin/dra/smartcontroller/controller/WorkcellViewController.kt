/*
 * Keeps the workcell manager's shared UI state and decides which view classes show and edit each
 * kind of workcell item. Two private maps, both keyed by WorkcellType, hold a display view class
 * and an edit view class. registerCustomViews fills them through grouped helpers, and
 * getCustomView and getCustomEditView read them back with an unchecked cast. Alongside the
 * registries sit the enlarge flag, the selected item id, a user-coordinate change counter, the
 * workcell row list and a logo image cache that is built from the engine during construction.
 * redraw clears the enlarge state and then has the simulator view redraw its zones and its
 * enlarged view.
 */
package dra.smartcontroller.controller

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTrackerType
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoderType
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCameraType
import dra.dsl.workcell.static_.peripherals.weaving.CircularType
import dra.dsl.workcell.static_.peripherals.weaving.TrapezoidType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachineType
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachineType
import dra.dsl.workcell.static_.peripherals.welding.TorchType
import dra.dsl.workcell.static_.peripherals.welding.WeavingConditionType
import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionType
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachineType
import dra.dsl.workcell.static_.robot.SystemVariablesType
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspaceType
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboidType
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinderType
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrismType
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphereType
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboidType
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinderType
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedronType
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboidType
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrismType
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphereType
import dra.dsl.workcell.static_.robot.robot.GeneralType
import dra.dsl.workcell.static_.robot.robot.MountType
import dra.dsl.workcell.static_.robot.robot.NormalIoType
import dra.dsl.workcell.static_.robot.robot.NudgeType
import dra.dsl.workcell.static_.robot.robot.PartType
import dra.dsl.workcell.static_.robot.robot.RobotLimitsType
import dra.dsl.workcell.static_.robot.robot.SafetyIoType
import dra.dsl.workcell.static_.robot.robot.SafetyStopModesType
import dra.dsl.workcell.static_.robot.robot.ToolWeightType
import dra.dsl.workcell.static_.robot.robot.UserCoordinateType
import dra.dsl.workcell.static_.robot.robot.VariablesType
import dra.dsl.workcell.static_.robot.robot.WorldCoordinateType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingTiltedCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCuboidType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCylinderType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneMultiPlaneType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneSphereType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboidType
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinderType
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrismType
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphereType
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboidType
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplexType
import dra.engine.IoController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.conveyor.WorkcellConveyorTrackerEditView
import dra.smartcontroller.view.workcellmanager.conveyor.WorkcellConveyorTrackerView
import dra.smartcontroller.view.workcellmanager.items.CollaborativeWorkspaceEditView
import dra.smartcontroller.view.workcellmanager.items.CollaborativeWorkspaceView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZonePolygonPrismEditView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZonePolygonPrismView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.CollisionDetectionMuteZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.ExternalEncoderEditView
import dra.smartcontroller.view.workcellmanager.items.ExternalEncoderView
import dra.smartcontroller.view.workcellmanager.items.GeneralView
import dra.smartcontroller.view.workcellmanager.items.MountEditView
import dra.smartcontroller.view.workcellmanager.items.MountView
import dra.smartcontroller.view.workcellmanager.items.NormalIoEditView
import dra.smartcontroller.view.workcellmanager.items.NormalIoView
import dra.smartcontroller.view.workcellmanager.items.NudgeEditView
import dra.smartcontroller.view.workcellmanager.items.NudgeView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpaceCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpaceCuboidView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpaceCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpaceCylinderView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpacePolyhedronEditView
import dra.smartcontroller.view.workcellmanager.items.OperatingSpacePolyhedronView
import dra.smartcontroller.view.workcellmanager.items.PartEditView
import dra.smartcontroller.view.workcellmanager.items.PartView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZonePolygonPrismEditView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZonePolygonPrismView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.ProtectedZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.RobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.RobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.SafetyIoEditView
import dra.smartcontroller.view.workcellmanager.items.SafetyIoView
import dra.smartcontroller.view.workcellmanager.items.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.SystemVariablesEditView
import dra.smartcontroller.view.workcellmanager.items.SystemVariablesView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZonePolygonPrismEditView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZonePolygonPrismView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.ToolOrientationLimitedZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.ToolShapeEditView
import dra.smartcontroller.view.workcellmanager.items.ToolShapeView
import dra.smartcontroller.view.workcellmanager.items.ToolWeightEditView
import dra.smartcontroller.view.workcellmanager.items.ToolWeightView
import dra.smartcontroller.view.workcellmanager.items.UserCoordinateView
import dra.smartcontroller.view.workcellmanager.items.UserCoordinateEditView
import dra.smartcontroller.view.workcellmanager.items.VariablesEditView
import dra.smartcontroller.view.workcellmanager.items.VariablesView
import dra.smartcontroller.view.workcellmanager.items.WorldCoordinateEditView
import dra.smartcontroller.view.workcellmanager.items.WorldCoordinateView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone.SACollaborativeZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone.SACrushingPreventionZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone.SACustomZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting.SASpaceLimitingTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneCylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneCylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneMultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneMultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneSphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneSphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneTiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone.SAToolOrientationRestrictedZoneTiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.welding.AnalogWeldingMachineEditView
import dra.smartcontroller.view.workcellmanager.items.welding.CircularEditView
import dra.smartcontroller.view.workcellmanager.items.welding.CircularView
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineEditView
import dra.smartcontroller.view.workcellmanager.items.welding.TorchEditView
import dra.smartcontroller.view.workcellmanager.items.welding.TorchView
import dra.smartcontroller.view.workcellmanager.items.welding.AnalogWeldingMachineView
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineView
import dra.smartcontroller.view.workcellmanager.items.welding.TrapezoidEditView
import dra.smartcontroller.view.workcellmanager.items.welding.TrapezoidView
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingConditionEditView
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingConditionView
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionEditView
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionView
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingMachineEditView
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingMachineView
import dra.smartcontroller.view.workcellmanager.vision.WorkcellVision
import dra.smartcontroller.view.workcellmanager.vision.WorkcellVisionView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleLongProperty
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KClass

import tornadofx.Controller
import tornadofx.find

/**
 * As a TornadoFX Controller, it is obtained through inject() or find() rather than built with a
 * constructor call. Views that inject it therefore share one instance, and one pair of registries,
 * within a scope. All of its state is plain mutable fields and collections with no locking, so
 * they are read and written on whatever thread calls into it.
 */
class WorkcellViewController: Controller() {
    /**
     * Goes through TornadoFX's inject() delegate, so the VisionController is looked up in this
     * controller's scope when the property is read, not when this line runs.
     */
    val visionController: VisionController by inject()
    /**
     * Supplies the enlarge flag that redraw sets to false. Because it is reached through the
     * inject() delegate, every redraw works on the UiController of this controller's own scope.
     */
    val ui: UiController by inject()
    /**
     * This is the only injected controller whose value is needed while this object is still being
     * constructed: the logo cache initializer below dereferences it. redraw and the registration
     * methods never read it.
     */
    val io: IoController by inject()
    /**
     * Starts false, and redraw resets it to false together with ui.enlarge. Code that sets it true
     * should expect redraw to clear it.
     */
    val workspaceEnlargeProperty = SimpleBooleanProperty(false)

    /**
     * Row data for the workcell list. Only enabled is var, so a row can be toggled in place while
     * its id and name stay fixed.
     */
    data class WorkcellListVo(
        val id: UUID,
        val name: String,
        var enabled: Boolean
    )

    /**
     * This is a plain Kotlin list, not a JavaFX ObservableList, so adding rows or flipping a row's
     * enabled flag fires no change event. A control that displays these rows has to be handed them
     * again after they change. The property is a val, so the list object itself never changes, but
     * any holder of the reference can mutate its contents. Rows keep the order of the items passed
     * to makeWorkcellList.
     */
    val workcellList: MutableList<WorkcellListVo> = mutableListOf()
        /**
         * Appends one entry per item and never clears the list first. A second call with the same
         * items adds a second entry for each id. An empty input leaves the list unchanged.
         */
        fun makeWorkcellList(workCellItems: List<WorkcellItem>) {
            // Copies id, name and enable as they are at call time. Later changes to the
            // WorkcellItem are not reflected in the list.
            workCellItems.forEach { workcellList.add(
                WorkcellListVo(it.id, it.name, it.enable)
            )}
        }
        /**
         * A SimpleObjectProperty with no initial value, so it holds null until an item id is set.
         */
        val selectedItemProperty = SimpleObjectProperty<UUID>()

    /**
     * The value type is nullable, but setCustomEditView only stores non-null classes. A null from
     * the getter therefore means no edit view is registered for that type.
     */
    private val customEditViews = mutableMapOf<WorkcellType<out WorkcellItem>, KClass<out BaseWorkcellItemEditView<out WorkcellItem>>?>()
        /**
         * The cast is unchecked because generics are erased at runtime. It returns null only when
         * the type has no entry; it never rejects a class registered for a different item type.
         * The pairing is correct only because setCustomEditView ties the view's T to the type's T
         * at compile time.
         */
        fun <T: WorkcellItem> getCustomEditView(type: WorkcellType<out T>) = customEditViews[type] as? KClass<out BaseWorkcellItemEditView<T>>
        /**
         * Keyed by the WorkcellType instance. Registering the same type again overwrites the
         * previous class, and the last call wins.
         */
        fun <T: WorkcellItem> setCustomEditView(type: WorkcellType<out T>, custom: KClass<out BaseWorkcellItemEditView<T>>) {customEditViews[type] = custom}

    /**
     * Unlike customEditViews, values here are non-null. A lookup returns null only for an
     * unregistered type.
     */
    private val customViews = mutableMapOf<WorkcellType<out WorkcellItem>, KClass<out BaseWorkcellItemView<*>>>()
        /**
         * Same unchecked cast as getCustomEditView. Correctness rests on setCustomView's
         * signature, not on this cast.
         */
        fun <T: WorkcellItem> getCustomView(type: WorkcellType<out T>) = customViews[type] as? KClass<out BaseWorkcellItemView<T>>
        /**
         * Overwrites any existing view for the type. Views and edit views live in separate maps,
         * so registering one never affects the other.
         */
        fun <T: WorkcellItem> setCustomView(type: WorkcellType<out T>, custom: KClass<out BaseWorkcellItemView<T>>) {customViews[type] = custom}

    /**
     * Property initializers run in declaration order. This one reads io.engine while the
     * controller is being constructed, so the injected IoController and its engine must already be
     * resolvable at that point. If this moves above the io declaration, it will not compile; if io
     * is made lazier, construction still forces it here.
     */
    val workcellTypeCompanyLogoImageCache = WorkcellTypeCompanyLogoImageCache(io.engine.workCellManager)
    /**
     * Starts at 0. JavaFX fires change listeners only when the new value differs from the current
     * one, so setting the same number again notifies no one.
     */
    val isUserCoordsChanged = SimpleLongProperty(0)

    /**
     * Both enlarge flags are cleared before the simulator view redraws, so the redraw always
     * starts from the non-enlarged state. The cleared ui.enlarge and workspaceEnlargeProperty are
     * visible to redrawZone and enlargeViewRedraw.
     */
    suspend fun redraw() {
        // The flags are set before find is called, so both redraw calls on the simulator view run
        // with the flags already false. Because redraw is a suspend function, it can only be
        // started from a coroutine or another suspend function.
        ui.enlarge.set(false)
        // A SimpleBooleanProperty notifies listeners only when its value actually changes. If it
        // is already false, this set fires nothing. If it was true, its listeners run
        // synchronously inside this call, before find is reached.
        workspaceEnlargeProperty.set(false)

        // find returns the WorkCellSimulatorView component for the default scope, creating it if
        // it does not exist yet. A redraw can therefore build the view rather than only refresh an
        // open one.
        find<WorkCellSimulatorView>().apply {
            // Both calls go to the single instance that find returned: the zones are redrawn first
            // and the enlarged view second, with nothing done between them.
            redrawZone()
            enlargeViewRedraw()
        }

    }

    /**
     * Must run before getCustomView or getCustomEditView is called, or every lookup returns null.
     * Each group writes distinct types, so the order of the calls does not matter today. If two
     * groups ever register the same type, the later call silently replaces the earlier one.
     * Calling this again only rewrites the same entries.
     */
    fun registerCustomViews() {
        // Registers fourteen robot item types, from GeneralType through SafetyStopModesType. Each
        // gets a display view, and thirteen of them also get an edit view.
        registerRobotItemView()
        // Registers seventeen older zone and workspace types. Their views come from the items
        // package, not the SA-prefixed safetyAreaIntegration views used by the next call.
        registerOldSafetyItemView()
        // Registers thirty safety-area types: six families of five shapes each, which adds 30 keys
        // to each map.
        registerSafetyItemView()
        registerMachineItemViews()
        // Registers eleven peripheral types, each with both sides. After all five calls,
        // customViews holds 14+17+30+0+11 = 72 types and customEditViews holds 13+17+30+0+11 = 71.
        // The difference is GeneralType.
        registerPheriperalItemViews()
    }

    /**
     * GeneralType gets only a display view and no edit view, so getCustomEditView(GeneralType)
     * returns null.
     */
    private fun registerRobotItemView() {
        // Only the KClass is stored, so no GeneralView is created here. Registration records which
        // class belongs to this type, and building an instance is left to whoever reads it back
        // through getCustomView.
        setCustomView(GeneralType, GeneralView::class)

        // Mount is the first type registered on both sides. Both maps come from mutableMapOf, so a
        // lookup finds this entry only with a key that is equal to MountType under its equals and
        // hashCode.
        setCustomEditView(MountType, MountEditView::class)
        setCustomView(MountType, MountView::class)


        // Each pair uses the same type object as the key in both maps. That is what makes
        // getCustomView and getCustomEditView for ToolWeightType return classes for the same item.
        // Using two different keys here would leave each map with an entry the other lacks.
        setCustomEditView(ToolWeightType, ToolWeightEditView::class)
        setCustomView(ToolWeightType, ToolWeightView::class)



        // T is inferred separately for each call from UserCoordinateType and the view class passed
        // with it. A view class whose item type does not fit the type's item type is rejected when
        // this line compiles, not when a lookup runs.
        setCustomEditView(UserCoordinateType, UserCoordinateEditView::class)
        setCustomView(UserCoordinateType, UserCoordinateView::class)

        // SystemVariablesType is imported from the static_.robot package, not from
        // static_.robot.robot like its neighbours. It is still registered in the robot group, and
        // the package makes no difference to the map key.
        setCustomEditView(SystemVariablesType, SystemVariablesEditView::class)
        setCustomView(SystemVariablesType, SystemVariablesView::class)

        // VariablesType and SystemVariablesType are separate keys with separate view classes. A
        // lookup for one never falls back to the other.
        setCustomEditView(VariablesType, VariablesEditView::class)
        setCustomView(VariablesType, VariablesView::class)

        setCustomEditView(PartType, PartEditView::class)
        setCustomView(PartType, PartView::class)

        // WorldCoordinateType and UserCoordinateType are separate keys, so each coordinate kind
        // resolves to its own pair of views.
        setCustomEditView(WorldCoordinateType, WorldCoordinateEditView::class)
        setCustomView(WorldCoordinateType, WorldCoordinateView::class)

        setCustomEditView(NudgeType, NudgeEditView::class)
        setCustomView(NudgeType, NudgeView::class)

        // The key is ToolShapeComplexType, while the views carry the shorter ToolShape name. A
        // lookup must use ToolShapeComplexType; any other tool shape type has no entry and gets
        // null from both getters.
        setCustomEditView(ToolShapeComplexType, ToolShapeEditView::class)
        setCustomView(ToolShapeComplexType, ToolShapeView::class)

        // From here on the view is registered before the edit view. The two calls write different
        // maps, so the order within each pair has no effect.
        setCustomView(RobotLimitsType, RobotLimitsView::class)
        setCustomEditView(RobotLimitsType, RobotLimitsEditView::class)

        // SafetyIoType and NormalIoType are distinct keys with distinct view classes, so the two
        // I/O kinds never share a view through these maps.
        setCustomView(SafetyIoType, SafetyIoView::class)
        setCustomEditView(SafetyIoType, SafetyIoEditView::class)

        setCustomView(NormalIoType, NormalIoView::class)
        setCustomEditView(NormalIoType, NormalIoEditView::class)

        // This is the last pair in the robot group. Like RobotLimits, SafetyIo and NormalIo, it
        // registers the view before the edit view, and the resulting entries are the same as with
        // the opposite order.
        setCustomView(SafetyStopModesType, SafetyStopModesView::class)
        setCustomEditView(SafetyStopModesType, SafetyStopModesEditView::class)

    }

    /**
     * Six zone families, each with five shapes: cuboid, cylinder, multi-plane, sphere and tilted
     * cuboid. That is 30 types and 60 entries, all mapped to the SA-prefixed views. A family that
     * gains a shape needs both a view and an edit view line here, or lookups for that shape return
     * null.
     */
    private fun registerSafetyItemView() {

        // Each SpaceLimiting shape is its own key. In this method the edit view comes first in
        // every pair, the reverse of the RobotLimitsType pairs, and both orders produce the same
        // maps.
        setCustomEditView(SpaceLimitingCuboidType, SASpaceLimitingCuboidEditView::class)
        setCustomView(SpaceLimitingCuboidType, SASpaceLimitingCuboidView::class)
        setCustomEditView(SpaceLimitingCylinderType, SASpaceLimitingCylinderEditView::class)
        setCustomView(SpaceLimitingCylinderType, SASpaceLimitingCylinderView::class)
        // MultiPlane shapes appear only in the safetyAreaIntegration families. The older families
        // in registerOldSafetyItemView use polygon prism or polyhedron instead, so the two sets of
        // shape types never compete for the same key.
        setCustomEditView(SpaceLimitingMultiPlaneType, SASpaceLimitingMultiPlaneEditView::class)
        setCustomView(SpaceLimitingMultiPlaneType, SASpaceLimitingMultiPlaneView::class)
        setCustomEditView(SpaceLimitingSphereType, SASpaceLimitingSphereEditView::class)
        setCustomView(SpaceLimitingSphereType, SASpaceLimitingSphereView::class)
        setCustomEditView(SpaceLimitingTiltedCuboidType, SASpaceLimitingTiltedCuboidEditView::class)
        setCustomView(SpaceLimitingTiltedCuboidType, SASpaceLimitingTiltedCuboidView::class)

        // The CollaborativeZone types are different keys from CollaborativeWorkspaceType, which
        // registerOldSafetyItemView maps to non-SA views. Registering one family gives the other
        // no view.
        setCustomEditView(CollaborativeZoneCuboidType, SACollaborativeZoneCuboidEditView::class)
        setCustomView(CollaborativeZoneCuboidType, SACollaborativeZoneCuboidView::class)
        setCustomEditView(CollaborativeZoneCylinderType, SACollaborativeZoneCylinderEditView::class)
        setCustomView(CollaborativeZoneCylinderType, SACollaborativeZoneCylinderView::class)
        setCustomEditView(CollaborativeZoneMultiPlaneType, SACollaborativeZoneMultiPlaneEditView::class)
        setCustomView(CollaborativeZoneMultiPlaneType, SACollaborativeZoneMultiPlaneView::class)
        setCustomEditView(CollaborativeZoneSphereType, SACollaborativeZoneSphereEditView::class)
        setCustomView(CollaborativeZoneSphereType, SACollaborativeZoneSphereView::class)
        setCustomEditView(CollaborativeZoneTiltedCuboidType, SACollaborativeZoneTiltedCuboidEditView::class)
        setCustomView(CollaborativeZoneTiltedCuboidType, SACollaborativeZoneTiltedCuboidView::class)

        // Like every family in this method, CrushingPreventionZone lists its shapes in the same
        // order: cuboid, cylinder, multi-plane, sphere, tilted cuboid. Lining the blocks up this
        // way makes a missing shape visible by comparison.
        setCustomEditView(CrushingPreventionZoneCuboidType, SACrushingPreventionZoneCuboidEditView::class)
        setCustomView(CrushingPreventionZoneCuboidType, SACrushingPreventionZoneCuboidView::class)
        setCustomEditView(CrushingPreventionZoneCylinderType, SACrushingPreventionZoneCylinderEditView::class)
        setCustomView(CrushingPreventionZoneCylinderType, SACrushingPreventionZoneCylinderView::class)
        setCustomEditView(CrushingPreventionZoneMultiPlaneType, SACrushingPreventionZoneMultiPlaneEditView::class)
        setCustomView(CrushingPreventionZoneMultiPlaneType, SACrushingPreventionZoneMultiPlaneView::class)
        setCustomEditView(CrushingPreventionZoneSphereType, SACrushingPreventionZoneSphereEditView::class)
        setCustomView(CrushingPreventionZoneSphereType, SACrushingPreventionZoneSphereView::class)
        setCustomEditView(CrushingPreventionZoneTiltedCuboidType, SACrushingPreventionZoneTiltedCuboidEditView::class)
        setCustomView(CrushingPreventionZoneTiltedCuboidType, SACrushingPreventionZoneTiltedCuboidView::class)

        // LocalCollisionSensitivitySettingZone types are unrelated keys to the
        // CollisionDetectionMuteZone types registered in registerOldSafetyItemView. Each family's
        // lookups return only its own views.
        setCustomEditView(LocalCollisionSensitivitySettingZoneCuboidType, SALocalCollisionSensitivitySettingZoneCuboidEditView::class)
        setCustomView(LocalCollisionSensitivitySettingZoneCuboidType, SALocalCollisionSensitivitySettingZoneCuboidView::class)
        setCustomEditView(LocalCollisionSensitivitySettingZoneCylinderType, SALocalCollisionSensitivitySettingZoneCylinderEditView::class)
        setCustomView(LocalCollisionSensitivitySettingZoneCylinderType, SALocalCollisionSensitivitySettingZoneCylinderView::class)
        setCustomEditView(LocalCollisionSensitivitySettingZoneMultiPlaneType, SALocalCollisionSensitivitySettingZoneMultiPlaneEditView::class)
        setCustomView(LocalCollisionSensitivitySettingZoneMultiPlaneType, SALocalCollisionSensitivitySettingZoneMultiPlaneView::class)
        setCustomEditView(LocalCollisionSensitivitySettingZoneSphereType, SALocalCollisionSensitivitySettingZoneSphereEditView::class)
        setCustomView(LocalCollisionSensitivitySettingZoneSphereType, SALocalCollisionSensitivitySettingZoneSphereView::class)
        setCustomEditView(LocalCollisionSensitivitySettingZoneTiltedCuboidType, SALocalCollisionSensitivitySettingZoneTiltedCuboidEditView::class)
        setCustomView(LocalCollisionSensitivitySettingZoneTiltedCuboidType, SALocalCollisionSensitivitySettingZoneTiltedCuboidView::class)

        // The ToolOrientationRestrictedZone types here and the ToolOrientationLimitedZone types in
        // registerOldSafetyItemView are different keys from different packages, and they map to
        // different view classes. Changing one family's views does not reach the other.
        setCustomEditView(ToolOrientationRestrictedZoneCuboidType, SAToolOrientationRestrictedZoneCuboidEditView::class)
        setCustomView(ToolOrientationRestrictedZoneCuboidType, SAToolOrientationRestrictedZoneCuboidView::class)
        setCustomEditView(ToolOrientationRestrictedZoneCylinderType, SAToolOrientationRestrictedZoneCylinderEditView::class)
        setCustomView(ToolOrientationRestrictedZoneCylinderType, SAToolOrientationRestrictedZoneCylinderView::class)
        setCustomEditView(ToolOrientationRestrictedZoneMultiPlaneType, SAToolOrientationRestrictedZoneMultiPlaneEditView::class)
        setCustomView(ToolOrientationRestrictedZoneMultiPlaneType, SAToolOrientationRestrictedZoneMultiPlaneView::class)
        setCustomEditView(ToolOrientationRestrictedZoneSphereType, SAToolOrientationRestrictedZoneSphereEditView::class)
        setCustomView(ToolOrientationRestrictedZoneSphereType, SAToolOrientationRestrictedZoneSphereView::class)
        setCustomEditView(ToolOrientationRestrictedZoneTiltedCuboidType, SAToolOrientationRestrictedZoneTiltedCuboidEditView::class)
        setCustomView(ToolOrientationRestrictedZoneTiltedCuboidType, SAToolOrientationRestrictedZoneTiltedCuboidView::class)

        // CustomZone is the last family. After it, this method has written 30 keys to each map,
        // and none of those keys is written by any other registration group.
        setCustomEditView(CustomZoneCuboidType, SACustomZoneCuboidEditView::class)
        setCustomView(CustomZoneCuboidType, SACustomZoneCuboidView::class)
        setCustomEditView(CustomZoneCylinderType, SACustomZoneCylinderEditView::class)
        setCustomView(CustomZoneCylinderType, SACustomZoneCylinderView::class)
        setCustomEditView(CustomZoneMultiPlaneType, SACustomZoneMultiPlaneEditView::class)
        setCustomView(CustomZoneMultiPlaneType, SACustomZoneMultiPlaneView::class)
        setCustomEditView(CustomZoneSphereType, SACustomZoneSphereEditView::class)
        setCustomView(CustomZoneSphereType, SACustomZoneSphereView::class)
        setCustomEditView(CustomZoneTiltedCuboidType, SACustomZoneTiltedCuboidEditView::class)
        setCustomView(CustomZoneTiltedCuboidType, SACustomZoneTiltedCuboidView::class)

    }

    /**
     * These types differ in both shape set and package from the safety-area families. Operating
     * space uses cuboid, cylinder and polyhedron. Protected zone uses cuboid, polygon prism and
     * sphere. Collision-detection mute and tool-orientation-limited zones each use five shapes.
     * Collaborative workspace is a single type, for 17 types in all. Each type needs its own pair
     * of entries.
     */
    private fun registerOldSafetyItemView() {
        // OperatingSpacePolyhedronType is the only polyhedron shape registered anywhere in this
        // class. Every other family uses cuboid, cylinder, polygon prism, multi-plane, sphere or
        // tilted cuboid.
        setCustomEditView(OperatingSpaceCuboidType, OperatingSpaceCuboidEditView::class)
        setCustomEditView(OperatingSpaceCylinderType, OperatingSpaceCylinderEditView::class)
        setCustomEditView(OperatingSpacePolyhedronType, OperatingSpacePolyhedronEditView::class)

        // Edit views are registered first for these three types, then views. Each type still ends
        // up with exactly one entry in each map.
        setCustomView(OperatingSpaceCuboidType, OperatingSpaceCuboidView::class)
        setCustomView(OperatingSpaceCylinderType, OperatingSpaceCylinderView::class)
        setCustomView(OperatingSpacePolyhedronType, OperatingSpacePolyhedronView::class)

        // This is a single type with no shape variants, so one pair of entries covers it.
        setCustomEditView(CollaborativeWorkspaceType, CollaborativeWorkspaceEditView::class)
        setCustomView(CollaborativeWorkspaceType, CollaborativeWorkspaceView::class)

        // This uses the same layout as operating space: all edit views first, then all views. A
        // shape added to this family needs one line in each half.
        setCustomEditView(ProtectedZoneCuboidType, ProtectedZoneCuboidEditView::class)
        setCustomEditView(ProtectedZonePolygonPrismType, ProtectedZonePolygonPrismEditView::class)
        setCustomEditView(ProtectedZoneSphereType, ProtectedZoneSphereEditView::class)
        setCustomView(ProtectedZoneCuboidType, ProtectedZoneCuboidView::class)
        setCustomView(ProtectedZonePolygonPrismType, ProtectedZonePolygonPrismView::class)
        setCustomView(ProtectedZoneSphereType, ProtectedZoneSphereView::class)

        // Collision-detection mute zones include a tilted cuboid, unlike protected zones. The list
        // of registered shapes differs per family and must be kept in step with the imported
        // types.
        setCustomEditView(CollisionDetectionMuteZoneCuboidType, CollisionDetectionMuteZoneCuboidEditView::class)
        setCustomEditView(CollisionDetectionMuteZoneCylinderType, CollisionDetectionMuteZoneCylinderEditView::class)
        // Polygon prism is also a protected-zone shape, but
        // CollisionDetectionMuteZonePolygonPrismType is a separate type object. Each family
        // therefore keeps its own entry and its own views.
        setCustomEditView(CollisionDetectionMuteZonePolygonPrismType, CollisionDetectionMuteZonePolygonPrismEditView::class)
        setCustomEditView(CollisionDetectionMuteZoneSphereType, CollisionDetectionMuteZoneSphereEditView::class)
        setCustomEditView(CollisionDetectionMuteZoneTiltedCuboidType, CollisionDetectionMuteZoneTiltedCuboidEditView::class)

        setCustomView(CollisionDetectionMuteZoneCuboidType, CollisionDetectionMuteZoneCuboidView::class)
        setCustomView(CollisionDetectionMuteZoneCylinderType, CollisionDetectionMuteZoneCylinderView::class)
        setCustomView(CollisionDetectionMuteZonePolygonPrismType, CollisionDetectionMuteZonePolygonPrismView::class)
        setCustomView(CollisionDetectionMuteZoneSphereType, CollisionDetectionMuteZoneSphereView::class)
        setCustomView(CollisionDetectionMuteZoneTiltedCuboidType, CollisionDetectionMuteZoneTiltedCuboidView::class)

        // This family has the same five shapes as the mute zones and the same layout: five edit
        // views, then five views. Both halves are listed in the same shape order, so each view
        // line lines up with its edit line.
        setCustomEditView(ToolOrientationLimitedZoneCuboidType, ToolOrientationLimitedZoneCuboidEditView::class)
        setCustomEditView(ToolOrientationLimitedZoneCylinderType, ToolOrientationLimitedZoneCylinderEditView::class)
        setCustomEditView(ToolOrientationLimitedZonePolygonPrismType, ToolOrientationLimitedZonePolygonPrismEditView::class)
        setCustomEditView(ToolOrientationLimitedZoneSphereType, ToolOrientationLimitedZoneSphereEditView::class)
        setCustomEditView(ToolOrientationLimitedZoneTiltedCuboidType, ToolOrientationLimitedZoneTiltedCuboidEditView::class)

        setCustomView(ToolOrientationLimitedZoneCuboidType, ToolOrientationLimitedZoneCuboidView::class)
        setCustomView(ToolOrientationLimitedZoneCylinderType, ToolOrientationLimitedZoneCylinderView::class)
        setCustomView(ToolOrientationLimitedZonePolygonPrismType, ToolOrientationLimitedZonePolygonPrismView::class)
        setCustomView(ToolOrientationLimitedZoneSphereType, ToolOrientationLimitedZoneSphereView::class)
        setCustomView(ToolOrientationLimitedZoneTiltedCuboidType, ToolOrientationLimitedZoneTiltedCuboidView::class)
    }

    /**
     * Adds no entries, so it leaves both maps unchanged when called from registerCustomViews.
     */
    private fun registerMachineItemViews() {}

    /**
     * Conveyor, weaving, welding, vision and encoder types all share this one method.
     */
    private fun registerPheriperalItemViews() {
        // ConveyorTrackerType comes from the peripherals conveyor package. Its views carry a
        // Workcell prefix and live in workcellmanager.conveyor rather than in items.
        setCustomEditView(ConveyorTrackerType, WorkcellConveyorTrackerEditView::class)
        setCustomView(ConveyorTrackerType, WorkcellConveyorTrackerView::class)

        // TrapezoidType and CircularType are imported from the weaving package, while their views
        // live in items.welding. The key and its views do not have to share a package.
        setCustomEditView(TrapezoidType, TrapezoidEditView::class)
        setCustomView(TrapezoidType, TrapezoidView::class)

        setCustomEditView(CircularType, CircularEditView::class)
        setCustomView(CircularType, CircularView::class)

        // WeldingMachineType, AnalogWeldingMachineType and DigitalWeldingMachineType are separate
        // keys. Registering one does not cover the others, so each has its own pair.
        setCustomEditView(WeldingMachineType, WeldingMachineEditView::class)
        setCustomView(WeldingMachineType, WeldingMachineView::class)

        // WeldingConditionType and the WeavingConditionType registered below are separate keys
        // with separate views. Registering one condition kind does not give the other a view.
        setCustomEditView(WeldingConditionType, WeldingConditionEditView::class)
        setCustomView(WeldingConditionType, WeldingConditionView::class)

        setCustomEditView(AnalogWeldingMachineType, AnalogWeldingMachineEditView::class)
        setCustomView(AnalogWeldingMachineType, AnalogWeldingMachineView::class)

        setCustomEditView(DigitalWeldingMachineType, DigitalWeldingMachineEditView::class)
        setCustomView(DigitalWeldingMachineType, DigitalWeldingMachineView::class)

        // TorchType comes from the same welding package as the machine and condition types and is
        // registered as its own pair.
        setCustomEditView(TorchType, TorchEditView::class)
        setCustomView(TorchType, TorchView::class)

        setCustomEditView(WeavingConditionType, WeavingConditionEditView::class)
        setCustomView(WeavingConditionType, WeavingConditionView::class)


        // WorkcellVision is stored as an edit view even without the EditView suffix.
        // setCustomEditView's bound means it must extend BaseWorkcellItemEditView for
        // SmartVisionCameraType's item type, or this line would not compile.
        setCustomEditView(SmartVisionCameraType, WorkcellVision::class)
        // Both camera classes come from the workcellmanager.vision package, unlike the other
        // peripherals, whose views come from items or conveyor.
        setCustomView(SmartVisionCameraType, WorkcellVisionView::class)

        // View before edit view here as well; the two maps are independent, so the order is
        // irrelevant.
        setCustomView(ExternalEncoderType, ExternalEncoderView::class)
        // ExternalEncoderType is imported from peripherals.other, and its views come from the
        // items package like most robot views. Removing either line leaves the encoder with a view
        // but no edit view, or the reverse.
        setCustomEditView(ExternalEncoderType, ExternalEncoderEditView::class)
    }

}
