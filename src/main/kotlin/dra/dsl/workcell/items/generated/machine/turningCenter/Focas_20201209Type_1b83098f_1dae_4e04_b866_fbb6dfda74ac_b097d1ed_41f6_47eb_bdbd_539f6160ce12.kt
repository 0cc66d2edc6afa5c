/*
 * Declares the workcell type object that hands its base class a UUID pair, the InterfaceMachine
 * category, the item class it creates, 99999, a display name, an icon code, port set metadata and
 * the Developing state; JvmName gives the class holding this file's top-level declarations a fixed
 * JVM name.
 */
@file:JvmName("_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12Kt")
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The same SubId is on the item class, and the logo resource path ends with it.
 */
@SubId("81db052a-3519-4d40-9636-ed87fcd24763")
@WorkcellTypeCompanyLogo(
    "/dra/dsl/workcell/static/workcell-company-logo/81db052a-3519-4d40-9636-ed87fcd24763",
    mimeType = "image/jpeg"
)
object Focas_20201209Type_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12 :
    GeneratedWorkcellType<Focas_20201209_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12>(
        UUID.fromString("1b83098f-1dae-4e04-b866-fbb6dfda74ac") to UUID.fromString("b097d1ed-41f6-47eb-bdbd-539f6160ce12"),
        MachineCategory.InterfaceMachine,
        Focas_20201209_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12::class,
        99999,
        "Focas",
        "turningCenter",
        portSetMeta,
        WorkcellTypeState.Developing
    )

/**
 * Built with no arguments and private to this file, so the type object gets whatever
 * WorkcellPortSetMeta holds by default.
 */
private val portSetMeta = WorkcellPortSetMeta()
