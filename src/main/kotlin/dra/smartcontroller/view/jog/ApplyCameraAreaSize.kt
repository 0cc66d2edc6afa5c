/*
 * Sets the camera area's fit size from the enlarge flag: 336 by 252 normally, 577 by 432 when
 * enlarged.
 */
package dra.smartcontroller.view.jog

fun applyCameraAreaSize(view: JogSimulatorView){
    view.cameraArea.also {
        if(!view.ui.enlarge.value) {
            it.fitWidth = 336.0
            it.fitHeight = 252.0
        }
        else {
            it.fitWidth = 577.0
            it.fitHeight = 432.0
        }
    }
}
