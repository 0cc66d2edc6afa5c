/*
 * Declares the registered type descriptor for the OnRobot3FG15 gripper item. It is a singleton
 * that hands the GeneratedWorkcellType base a pair of fixed UUIDs, the Gripper category, the
 * item's class, a fixed integer, the name and icon code, a file-private port set meta and the
 * Developing state.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The same SubId string appears in this annotation, in the logo resource path below and on the
 * item class, and the three are kept identical.
 */
@SubId("053f8a35-53c1-4faa-b8c2-412d975b935e")
@WorkcellTypeCompanyLogo(
    "/dra/dsl/workcell/static/workcell-company-logo/053f8a35-53c1-4faa-b8c2-412d975b935e",
    mimeType = "image/jpeg"
)
object OnRobot3FG15Type_9c787dd9_27f3_4568_8461_02d9d00f4815_a88dc466_5ab3_4f79_ae67_d7217f3cf5db :
    GeneratedWorkcellType<OnRobot3FG15_9c787dd9_27f3_4568_8461_02d9d00f4815_a88dc466_5ab3_4f79_ae67_d7217f3cf5db>(
    UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
    EndEffectorCategory.Gripper,
    OnRobot3FG15_9c787dd9_27f3_4568_8461_02d9d00f4815_a88dc466_5ab3_4f79_ae67_d7217f3cf5db::class,
    99999,
    "OnRobot3FG15",
    "electricGripper",
    portSetMeta,
    WorkcellTypeState.Developing
)

/**
 * Built with WorkcellPortSetMeta's default arguments and visible only in this file, it is the port
 * set meta passed to the descriptor above.
 */
private val portSetMeta = WorkcellPortSetMeta()
