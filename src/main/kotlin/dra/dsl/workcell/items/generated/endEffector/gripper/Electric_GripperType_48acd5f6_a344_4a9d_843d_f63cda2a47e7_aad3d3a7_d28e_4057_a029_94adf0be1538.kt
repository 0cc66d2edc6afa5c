package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * A deprecated gripper type under the gripper category. The id pair matches the UUIDs in both this
 * object's name and the instance class name, so these must change together.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
object Electric_GripperType_48acd5f6_a344_4a9d_843d_f63cda2a47e7_aad3d3a7_d28e_4057_a029_94adf0be1538: GeneratedWorkcellType<dra.dsl.workcell.items.generated.endEffector.gripper.Electric_Gripper_48acd5f6_a344_4a9d_843d_f63cda2a47e7_aad3d3a7_d28e_4057_a029_94adf0be1538>(
  UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"), // idPair,
  EndEffectorCategory.Gripper,
  dra.dsl.workcell.items.generated.endEffector.gripper.Electric_Gripper_48acd5f6_a344_4a9d_843d_f63cda2a47e7_aad3d3a7_d28e_4057_a029_94adf0be1538::class,
  99999,
  FX.messages["W_TP_01313_01"], // description
  "pnuematicGripper",
  portSetMeta,
  WorkcellTypeState.Deprecated
)

/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
data class Electric_Gripper_48acd5f6_a344_4a9d_843d_f63cda2a47e7_aad3d3a7_d28e_4057_a029_94adf0be1538(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01313_01"],
    val iconCode: String = "pnuematicGripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
