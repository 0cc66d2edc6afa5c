package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The logo path ends with the SubId UUID, so both must change together. The UUID pair matches the
 * suffix in this object's name and in the Dong_Pick class name.
 */
@SubId("c47245f3-3382-4033-9d07-15b47a4beac7")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/c47245f3-3382-4033-9d07-15b47a4beac7", "image/jpeg")
object Dong_PickType_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209 :
    GeneratedWorkcellType<Dong_Pick_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209>(
        UUID.fromString("23b88fe3-1952-4455-a752-7a7c5cbdf15b") to
                UUID.fromString("47804926-8eab-49c7-888f-8b49119bb209"),
        EndEffectorCategory.Gripper,
        Dong_Pick_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209::class,
        99999,
        "Dong_Pick",
        "Dong_Pick",
        portSetMeta,
        WorkcellTypeState.Developing,
    )
