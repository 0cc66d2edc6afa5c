/*
 * A port listener that calls setDataAll(1) inside an fx block whenever a non-null pair of port
 * info lists arrives. A null pair does nothing.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.PortMetaInfo
import dra.fx.fx

private class IoViewPortListener(private val view: IoView): (Pair<List<PortMetaInfo>, List<PortMetaInfo>>?) -> Unit {
    override fun invoke(pair: Pair<List<PortMetaInfo>, List<PortMetaInfo>>?) {
        pair?.let {
            fx {
                view.setDataAll(1)
            }
        }
    }
}
