package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * DSL Entry Point
 * */
@Suppress("unused", "ClassName")
@SubId("ec52bb15-e764-4e47-b161-14e430f74ad8")
object DoutC_GripperSA_v1Type_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196 :
    GeneratedWorkcellType<DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196>(
        UUID.fromString("4bace052-5324-4a94-929a-a3bcbe897ede") to UUID.fromString("1df703e7-0543-4426-bbaf-9bfef8c70196"),
        EndEffectorCategory.Gripper,
        DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196::class,
        99999,
        "DoutC_GripperSA_v1", "gripper", portSetMeta,
        WorkcellTypeState.Developing
    )
