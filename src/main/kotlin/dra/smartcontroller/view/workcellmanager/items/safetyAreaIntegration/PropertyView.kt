/*
 * Contract for read-only views that display one item through bindData.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.fx.view.BaseFragment

abstract class PropertyView<T> : BaseFragment() {
    abstract fun bindData(item: T)
}
