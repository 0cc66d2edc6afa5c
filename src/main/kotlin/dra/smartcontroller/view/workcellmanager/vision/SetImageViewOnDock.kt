/*
 * Hands an on-dock action built around the view to the view's loading callable.
 */
package dra.smartcontroller.view.workcellmanager.vision

suspend fun SetImageView.loadOnDock(){
    loading.invoke(
        SetImageViewOnDockAction(this)
    )
}
