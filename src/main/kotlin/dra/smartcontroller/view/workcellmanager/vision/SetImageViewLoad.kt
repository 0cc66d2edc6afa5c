/*
 * Wraps the view's load action in the view's loading callable and awaits it.
 */
package dra.smartcontroller.view.workcellmanager.vision

suspend fun SetImageView.loadImageView(){
    loading.invoke(SetImageViewLoadAction(this))
}
