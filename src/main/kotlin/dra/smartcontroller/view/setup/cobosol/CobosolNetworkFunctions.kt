/*
 * Handlers run by name through CobosolNetworkController, which indexes them by their @Cobosol
 * names and passes run info that updates the pallet popup view.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.IoController

class CobosolNetworkFunctions(val ioController: IoController){

    /**
     * The annotation name, not the Kotlin name, is the key callers pass to call, so renaming it
     * breaks lookup with no compile error.
     */
    @Cobosol(name = "palletStart")
    fun palletStart(info: CobosolRunInfo) {
        CobosolPopupView.getPalletView().setEggButtonWorking(info.changedCurrentIndex.value)
    }

    @Cobosol(name = "palletSuccess")
    fun palletSuccess(info: CobosolRunInfo) {
        CobosolPopupView.getPalletView().setEggButtonAfter(info.changedCurrentIndex.value)

        // partsCount holds text, so "4" becomes "5". A non-numeric value throws
        // NumberFormatException.
        CobosolController.runEnvironmentInfo.partsCount.value = (CobosolController.runEnvironmentInfo.partsCount.value.toInt() + 1).toString()
    }

    @Cobosol(name = "palletFail")
    fun palletFail(info: CobosolRunInfo) {
    }

}
