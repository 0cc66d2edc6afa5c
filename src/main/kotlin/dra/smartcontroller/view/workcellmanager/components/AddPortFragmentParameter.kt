package dra.smartcontroller.view.workcellmanager.components

class AddPortFragmentParameter: Function1<WciAppbuilderDioPortEditView, Any?>{
    /**
     * Reads each port edit view's parameter as an untyped value.
     */
    override fun invoke(it: WciAppbuilderDioPortEditView): Any?  = it.parameter
}
