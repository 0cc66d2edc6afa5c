/*
 * Under loading, fetches data from io, queries page 1, then clears the opening flag.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

suspend fun WeavingConditionView.loadWeavingConditionData() {
    loading {
        dataModel.getData(io)
        query (1)
        controller.openingWeavingCondition.value = false
    }
}
