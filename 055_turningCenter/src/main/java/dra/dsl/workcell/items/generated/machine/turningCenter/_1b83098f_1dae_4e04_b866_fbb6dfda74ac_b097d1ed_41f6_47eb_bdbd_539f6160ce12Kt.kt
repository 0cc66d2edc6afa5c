@file:JvmName("_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12Kt")

package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Internal, so only this module can use it, as the type object does.
 */
internal val portSetMeta = WorkcellPortSetMeta()
