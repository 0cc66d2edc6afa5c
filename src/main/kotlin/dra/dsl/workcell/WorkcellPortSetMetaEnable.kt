package dra.dsl.workcell

/** True when the type has output or input ports to show. */
val WorkcellPortSetMeta.enable: Boolean
    get() = outputPortEnable || inputPortEnable
