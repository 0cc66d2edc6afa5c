package dra.smartcontroller.view.workcellmanager.conveyor

import tornadofx.Component

/**
 * No-op applied to the component looked up on undock.
 */
internal val undockFindLambda = { _: Component ->
}
