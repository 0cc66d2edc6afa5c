/*
 * Maps a string to itself: invoke returns its argument unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

internal object OnDock8StringBinding : (String) -> String {
    override fun invoke(value: String) = value
}
